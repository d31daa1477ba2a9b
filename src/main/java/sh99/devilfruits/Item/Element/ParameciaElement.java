/*
 * Element named Paramecia; GumGumFruit returns a new instance on each call.
 */
package sh99.devilfruits.Item.Element;

public class ParameciaElement implements Element {

    @Override
    public String name() {
        return "Paramecia";
    }
}
