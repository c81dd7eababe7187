/*
 * Named member of an ItemGroup that carries a non-null value type. ItemGroup.addItem sets the
 * owner through the package-private setGroup, and getModule asks that owner, so the item must be
 * added to a group before getModule is called.
 */
package unnamed;

public class GroupItem extends NamedElement implements GroupItemDefinition {

    private ItemGroup group;

    private final ValueType valueType;

    public GroupItem(final String name, final ValueType type) {
        super(name);
        assert Assertions.check(type != null);
        this.valueType = type;
    }

    @Override
    public ModelModule getModule() {
        return group.getModule();
    }

    @Override
    public ValueType getValueType() {
        return valueType;
    }

    public ItemGroup getGroup() {
        return group;
    }

    void setGroup(final ItemGroup owner) {
        this.group = owner;
    }
}
