/*
 * Abstract descriptor for a group of items whose value type is built from those items.
 * getGroupType collects each item's value type in insertion order and pairs the list with the
 * result type, and getValueType returns that pairing. Items enter only through addItem, which also
 * links each item back to this group. An optional parent group can be set through setParent.
 * Bindings are new GroupBinding objects for each call, and subclasses compute the group's value in
 * evaluate.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.GroupBinding;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemGroup extends MemberDescriptor implements ItemGroupDefinition {
    /**
     * Raw list of GroupItem. getItems hands out a read-only view of it, so callers see later
     * additions but cannot change the list.
     */
    private final List m_Items = new ArrayList();
    private ItemGroup m_Parent;

    public List getItems() {
        return Collections.unmodifiableList(m_Items);
    }

    public int getCount() {
        return m_Items.size();
    }

    public boolean isComposite() {
        return false;
    }

    public ValueType getResultType() {
        return getDeviceCategory();
    }

    protected ItemGroup(final String name, final int flags) {
        super(name, flags);
    }

    public GroupItem getItemAt(final int index) {
        assert Assertions.check(index >= 0 && index < m_Items.size());
        return (GroupItem) m_Items.get(index);
    }

    @Override
    public GroupValueType getGroupType() {
        // Built afresh on each call, so a type obtained before a later addItem does not include
        // the new item.
        List types = new ArrayList(m_Items.size());
        for (GroupItem item : (List<GroupItem>) m_Items) {
            types.add(item.getValueType());
        }
        return new GroupValueType(types, getResultType());
    }

    public abstract Object evaluate(ModelObject modelObject, List list);

    public GroupBinding createGroupBinding(final ModelObject modelObject) {
        return new GroupBinding(modelObject, this);
    }

    public boolean isAtomic() {
        return false;
    }

    public ItemGroup getParent() {
        return m_Parent;
    }

    /**
     * Preconditions, checked only with assertions enabled: the parent is atomic while this group
     * is not, the parent is not this group, both share one container, and no parent was set
     * before.
     */
    protected void setParent(final ItemGroup parent) {
        assert Assertions.check(parent != null);
        assert Assertions.check(parent.isAtomic());

        assert Assertions.check(parent != this);
        assert Assertions.check(parent.getContainer() == this.getContainer());
        assert Assertions.check(this.m_Parent == null);
        assert Assertions.check(!this.isAtomic());

        m_Parent = parent;
    }

    @Override
    public Binding getBinding(final ModelObject context) {
        return createGroupBinding(context);
    }

    @Override
    public ValueType getValueType() {
        return getGroupType();
    }

    /**
     * Under assertions, a null item, an item already in this list, or an item owned by another
     * group is rejected. The back link is set after the add, so getGroup on the item then returns
     * this group.
     */
    protected void addItem(final GroupItem item) {
        assert Assertions.check(item != null);
        assert Assertions.check(!m_Items.contains(item));
        assert Assertions.check(item.getGroup() == null);
        m_Items.add(item);
        item.setGroup(this);
    }
}
