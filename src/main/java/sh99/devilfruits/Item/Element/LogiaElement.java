/*
 * Element whose name is the fixed text Logia.
 */
package sh99.devilfruits.Item.Element;

public class LogiaElement implements Element {

    @Override
    public String name() {
        return "Logia";
    }
}
