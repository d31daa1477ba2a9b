/*
 * A fruit's grade, reduced to a display name.
 */
package sh99.devilfruits.Item.Grade;

public interface Grade {

    String name();
}
