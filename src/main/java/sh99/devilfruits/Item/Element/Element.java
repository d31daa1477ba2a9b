/*
 * A fruit's element, reduced to a name such as Logia.
 */
package sh99.devilfruits.Item.Element;

public interface Element {

    String name();
}
