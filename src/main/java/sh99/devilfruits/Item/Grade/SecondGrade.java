/*
 * Grade with the fixed name Second Grade.
 */
package sh99.devilfruits.Item.Grade;

public class SecondGrade implements Grade {

    @Override
    public String name() {
        return "Second Grade";
    }
}
