/*
 * Keeps the three state layout ids and the retry view ids in static fields. The layout ids stay 0,
 * and clickViewIds stays empty, until a setter is called.
 */
package statelayout;

/**
 * App-wide layouts of MultiStatusLayout's loading, error and empty states, and the ids of the views
 * in them that retry (a click shows loading again). Set once by the App.
 */
public final class StateLayoutConfig {
    static int loadingLayout;
    static int errorLayout;
    static int emptyLayout;
    static int[] clickViewIds = new int[0];

    private StateLayoutConfig() {}

    public static void setLoadingLayout(int layout) { loadingLayout = layout; }

    public static void setErrorLayout(int layout) { errorLayout = layout; }

    public static void setEmptyLayout(int layout) { emptyLayout = layout; }

    /**
     * Stores the varargs array itself, so if a caller passes an existing array, later changes to
     * it show through getClickViewIds.
     */
    public static void setClickViewIds(int... ids) { clickViewIds = ids; }

    public static int getLoadingLayout() { return loadingLayout; }

    public static int getErrorLayout() { return errorLayout; }

    public static int getEmptyLayout() { return emptyLayout; }

    public static int[] getClickViewIds() { return clickViewIds; }
}
