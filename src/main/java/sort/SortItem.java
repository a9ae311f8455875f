package sort;

/** An entry of a list sorted by name. */
public interface SortItem {
    String getSortName();

    void setSortKey(String key);

    void setSortLetter(String letter);
}
