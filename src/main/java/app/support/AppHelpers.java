package app.support;

/**
 * Helpers for generated code.
 */
public final class AppHelpers {

    private AppHelpers() {
    }

    /**
     * Appends the text of object to string; a null object gives "null", as in string concatenation.
     */
    public static String concatObject(String string, Object object) {
        return string + String.valueOf(object);
    }
}
