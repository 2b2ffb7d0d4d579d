/*
 * Holds one immutable reference, db, fixed at construction.
 */
package app.intra.ui;

/** Holds the listener of a font request: db is the LoaderManager told of the retrieved font. */
public final class CountryMap {
    public final Object db;

    public CountryMap(Object db) {
        this.db = db;
    }
}
