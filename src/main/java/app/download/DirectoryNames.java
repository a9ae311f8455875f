package app.download;

public class DirectoryNames {
    /**
     * 0：应用，1：图片，其他：其他文件
     */
    public static String getDirectoryName(int type){
        // Any other type, such as 2 or -1, falls back to the "other" directory.
        if (type == 1){
            return DIRECTORY_PICTURES;
        }else if (type == 0){
            return  DIRECTORY_DOWNLOADS;
        }else {
            return DIRECTORY_FILE_DOWNLOADS;
        }
    }

   public static final String DIRECTORY_PICTURES  = "image";

   public static final String DIRECTORY_DOWNLOADS  = "app";

   public static final String DIRECTORY_FILE_DOWNLOADS  = "other";
}
