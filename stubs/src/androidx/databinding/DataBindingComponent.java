// Stand-in for the data-binding runtime (see ViewDataBinding).
package androidx.databinding;

public interface DataBindingComponent {
}
