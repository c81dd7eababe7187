/*
 * Base class for objects arranged in a tree, where each object has at most one parent, reached
 * through a strong relation, and its children are gathered from the meta type's strong relations.
 * Property and structure changes are reported by the notify methods, which fire to the listeners
 * kept for this object in one static, synchronized identity map and then repeat the call on the
 * parent, so every ancestor's listeners hear about changes below them. For strong relations the
 * structural notifications also check ownership and, on every container ancestor, walk the
 * affected subtree to call the validateInsert or validateLink hooks. validate and propagateRemove
 * detach subtrees through validateChild unless a per-thread batch is active. Each object carries a
 * lock state of 0 (unlocked), -1 (unlimited) or a positive depth, and every write method ends in
 * the meta type's write with a fresh WriteSession.
 */
package com.drarovan.ramona.core;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.path.scanner.ModelPathException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DefaultFormat;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.InvalidPathToTransientException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WriteSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.Assertions;
import unnamed.EqualityUtil;
import unnamed.ReferenceStrength;
import unnamed.ValueDescriptor;
import unnamed.BooleanProperty;
import unnamed.BytesProperty;
import unnamed.SignalType;
import unnamed.ElementType;
import unnamed.ReferenceValueProperty;
import unnamed.ToManyRelationship;
import unnamed.ToOneRelationship;
import unnamed.PerDisplayRelationship;
import unnamed.AbstractProperty;
import unnamed.ObjectReference;
import unnamed.ValueProperty;
import unnamed.StringArrayProperty;
import unnamed.StringProperty;
import unnamed.UuidAttribute;
import unnamed.TypeInfo;
import unnamed.DoubleProperty;
import unnamed.StructProperty;
import unnamed.FloatArrayProperty;
import unnamed.FloatProperty;
import unnamed.IntArrayProperty;
import unnamed.IntProperty;
import unnamed.LongProperty;
import unnamed.RegisteredProperty;
import unnamed.ListProperty;
import unnamed.MetaType;
import unnamed.ValueType;
import unnamed.FilePath;

/**
 * Base class of model objects that form a tree, notify listeners of changes and can be
 * serialized.
 */
public abstract class ModelObject extends TransientObject implements ModelElement {
    /**
     * Fixed class identifier parsed once during class initialization; UUID.fromString would throw
     * IllegalArgumentException there if the text were malformed, failing the class load.
     */
    public static final UUID CLASS_ID = UUID.fromString("AD33A0E7-8CDA-48B8-93F7-2B8D539B532B");

    /** Per-thread nesting depth of batches, see {@link #enterBatch()}. */
    private static final ThreadLocal batchDepth = new BatchDepthThreadLocal();

    /** See {@link #getParent()} */
    private ModelObject parent;

    /** See {@link #getRelation()}. Defined if and only if {@link #parent} != null. */
    private ObjectReference relation;

    /**
     * This object's lock state. A value of 0 means that the object is not locked. A value of -1 means unlimited locking.
     * Positive values are lock depths.
     */
    private int lockState = 0;

    /**
     * Returns this object itself, so code holding only a ModelElement, such as the old item in
     * notifyReference, can get the ModelObject back without a cast.
     */
    @Override
    public ModelObject self() {
        return this;
    }

    /**
     * Locks this object's entire tree recursively.
     * The object's state must be unlocked when calling this method.
     */
    public void lockRecursively() {
        // An object already at -1 fails here, so calling this twice, or on a tree where any
        // descendant is already unlimited-locked, breaks under assertions. Positive lock depths
        // pass, because isLocked tests only for -1.
        assert Assertions.check(!isLocked());
        lockState = -1;
        // For a container, lockChildren walks every descendant through lockFrom with isForDisplay
        // true, calling validateLink with this object as the container before any child's own
        // state is set.
        if(isContainer())
            lockChildren(true);
        // Recursion gives every object below the same -1 state, parent before child. Children come
        // from the meta type's strong relations through getChildren(null), and a container nested
        // under a container runs lockChildren again over its own subtree.
        for(final ModelObject it : (List<ModelObject>)getChildren(null))
            it.lockRecursively();
        // Holds because lockState was set to -1 above and nothing in the recursion changes this
        // object's own state.
        assert Assertions.check(isLocked());
    }

    /**
     * Locks just this object and does not recursively lock it's children.
     * The object's state must be unlocked when calling this method.
     */
    protected final void lockLocal() {
        // Same transition as lockRecursively, but descendants keep their own lock states and no
        // validateLink hook runs.
        assert Assertions.check(!isLocked());
        lockState = -1;
        assert Assertions.check(isLocked());
    }

    /**
     * Nearly everything below goes through the meta type: properties, relations, children,
     * copying, writing and invariant checks, so a null result would make each of those calls fail
     * with NullPointerException.
     */
    @Override
    public abstract MetaType getMetaType();

    /**
     * Creates a copy of this object.
     */
    public abstract ModelObject duplicate();

    /**
     * Copies this object through its meta type.
     */
    public ModelObject copyWith(final CopyIdentity identity) {
        // Delegates to the meta type's copy; the cast requires that the meta type returns a
        // ModelObject when copying a ModelObject.
        return (ModelObject)getMetaType().copy(this, identity);
    }

    /**
     * Copies this object through its meta type, after preparing the given context.
     */
    public ModelObject copyWith(final CopyIdentity identity, final CopyContext context) {
        // The context is prepared before the meta type sees it, so passing the same context to
        // several calls prepares it again each time.
        context.prepare();
        return (ModelObject)getMetaType().copy(this, identity, context);
    }

    /**
     * Calls {@link #beforeValidate()} and, for containers outside of a batch, detaches the children.
     */
    public void validate() {
        // beforeValidate runs first so subclasses can adjust state before any child is checked.
        // Then, only for a container and only outside a batch, each direct child is detached,
        // which runs validateChild on every descendant bottom-up with this object as the
        // container. The isBatching guard matters because detach asserts that no batch is active.
        beforeValidate();
        if(isContainer() && !isBatching())
            detachChildren();
    }

    /**
     * Empty hook; overrides run at the start of validate.
     */
    protected void beforeValidate() {
    }

    public void onAttachedTo(final ModelObject other) {
    }

    protected void onDetachedFrom(final ModelObject other) {
    }

    /**
     * Tells whether the object can be removed from the tree.
     * By default objects are not removable. Override this method if your object can be
     * removed.
     */
    protected boolean canRemove() {
        // With this default, checkCanRemove fails under assertions for every subclass that does
        // not override it.
        return false;
    }

    /**
     * Asserts that the object can be removed from the tree.
     */
    protected void checkCanRemove() {
        assert Assertions.check(canRemove());
    }

    /**
     * The three reading hooks assert that the read context is not yet complete, while
     * checkWritable, checkReadable and checkLoaded assert that it is, so the hooks run during
     * reading and the checks after it has finished.
     */
    public void beforeRead(final ReadContext serialContext) {
        assert Assertions.check(!serialContext.isComplete());
    }

    public void afterRead(final ReadContext serialContext) throws InvalidDocumentException {
        assert Assertions.check(!serialContext.isComplete());
    }

    /**
     * Reads nothing by default. Overrides may throw only the checked exceptions declared here,
     * hence the long list. Two pairs of unrelated types share a simple name
     * (UnknownTypeIdentifierException, ValueOutOfRangeException), so one of each pair is written
     * fully qualified.
     */
    public void readFrom(final ReadContext serialContext) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        assert Assertions.check(!serialContext.isComplete());
    }

    /**
     * Empty write hooks; subclasses override them only when they need work around writing.
     */
    public void beforeWrite(final WriteContext serialContext) {
        // no op
    }

    public void afterWrite(final WriteContext serialContext) {
        // no op
    }

    /**
     * These checks only assert that reading has finished; overrides add their own tests.
     */
    public void checkWritable(final ReadContext serialContext) {
        assert Assertions.check(serialContext.isComplete());
    }

    public void checkReadable(final ReadContext serialContext) {
        assert Assertions.check(serialContext.isComplete());
    }

    public void checkLoaded(final ReadContext serialContext) {
        assert Assertions.check(serialContext.isComplete());
    }

    /**
     * Returns the nearest object, starting with this one and walking up the parents,
     * that is an instance of the given type, or <code>null</code>.
     */
    @Override
    public Object getAncestor(final Class type) {
        // The walk starts at this object, so a matching object returns itself. isAssignableFrom
        // also accepts subclasses and implementors, so passing ModelObject.class always returns
        // this.
        assert Assertions.check(type != null);
        assert Assertions.check(isAccessible());
        for(ModelObject it = this; it != null; it = it.getParent()) {
            if(type.isAssignableFrom(it.getClass()))
                return it;
        }
        // Reached when nothing from this object up to and including the root matches.
        return null;
    }

    /**
     * Returns the lock depth of this object.
     */
    @Override
    public final int getLockDepth() {
        // Asking an unlimited-locked object (-1) fails here under assertions; with assertions off
        // the conditional below reports such an object as depth 0.
        assert Assertions.check(lockState != -1);
        assert Assertions.check(lockState >= 0);
        return lockState != -1 ? lockState : 0;
    }

    /**
     * Transitions this object's lock depth to the specified value.
     * The object's lock depth must be 0 at the time of the call.
     */
    public void setLockDepth(final int depth) {
        // Only a transition out of the unlocked state 0 is allowed; the second assertion already
        // implies the first. Passing 0 leaves the object unlocked, and passing -1 gives the same
        // state as lockLocal.
        assert Assertions.check(lockState != -1);
        assert Assertions.check(lockState == 0);
        lockState = depth;
    }

    /**
     * Resets this object's lock depth to 0.
     * Only allowed if the object is not unlimited-locked and has no owner.
     */
    public void unlock() {
        // Resets a positive depth to 0; an unlimited lock is not undone here. An object with an
        // owner must stay locked, which keeps the owner rule in checkInvariants intact.
        assert Assertions.check(lockState != -1);
        assert Assertions.check(getOwner() == null);
        lockState = 0;
    }

    /**
     * Query whether this object needs to be (re)saved in the given context.
     */
    public boolean needsSave(final WriteContext serialContext) {
        // Only attached objects can be asked, because the write context judges freshness from this
        // object's relation and parent, which a root does not have.
        assert Assertions.check(parent != null);
        return !serialContext.isUpToDate(relation, parent);
    }

    /**
     * Returns the path from this object to the given descendant, as resolvable by
     * {@link #resolvePath(String)} on this object.
     */
    public String relativePath(final ModelObject descendant, final boolean validate) {
        // isAbove repeats the descendant test, so this assertion and the next pass or fail
        // together.
        assert Assertions.check(descendant != null);
        assert Assertions.check(descendant.isDescendantOf(this));
        assert Assertions.check(isAbove(descendant));

        // The path is built from the descendant upward by getPathFrom, one step per parent link
        // until this object is reached, and then formatted to text with the validate flag.
        final String relPath = descendant.getPathFrom(this).format(validate);
        assert Assertions.check(relPath != null);

        // Round-trip check: parsing the text and resolving it from this object must return the
        // same descendant. A resolve failure becomes an assertion failure instead of propagating.
        // With Java assertions off the resolve is not evaluated at all.
        try {
            assert Assertions.check(resolvePath(relPath) == descendant);
        } catch(final InvalidPathToTransientException e) {
            assert Assertions.check(false);
        }
        return relPath;
    }

    public boolean isAbove(final ModelObject descendant) {
        assert Assertions.check(descendant != null);
        assert Assertions.check(descendant.isDescendantOf(this));
        // Returns true whenever the assertion before it passes; with assertions off it is a plain
        // descendant test.
        return descendant.isDescendantOf(this);
    }

    /**
     * Resolves a path.
     * This object is used as the scope for resolving the path.
     */
    public TransientObject resolvePath(final String path) throws InvalidPathToTransientException {
        // Parses the text into a ModelPath and resolves it with this object as scope. Parser and
        // resolve errors (ModelPathException) are rethrown as InvalidPathToTransientException,
        // carrying this object, the path text and the localized message.
        assert Assertions.check(path != null);
        try {
            return com.drarovan.ramona.path.ModelPathParser.parse(path).resolve(this);
        } catch(final ModelPathException e) {
            throw new InvalidPathToTransientException(this, path, e.getLocalizedMessage());
        }
    }

    /**
     * Registers the values of the meta type's registered properties in the given registry.
     * Override if you have additional state to register.
     */
    protected void registerIn(final ObjectRegistry registry) {
        // Each registered property of the meta type yields a value for this object, and that value
        // registers itself; values are handled in the order getRegisteredProperties lists them.
        assert Assertions.check(registry != null);
        for(final RegisteredProperty prop : (List<RegisteredProperty>)getMetaType().getRegisteredProperties()) {
            prop.get(this).registerIn(registry);
        }
    }

    /**
     * Counterpart of {@link #registerIn(ObjectRegistry)}; does nothing by default.
     */
    protected void unregisterIn(final ObjectRegistry registry) {
        assert Assertions.check(registry != null);
    }

    /**
     * Tells whether this object can contain other objects.
     * By default false, override if you need to.
     */
    public boolean isContainer() {
        // Container status decides whether structural notifications walk the affected subtree
        // (propagateInsert, lockFrom) and whether validate and propagateRemove detach children.
        // When it is false, only listeners are told.
        return false;
    }

    /**
     * Called on every object of a subtree that got inserted below the given container.
     * The container must not lie inside this object.
     */
    protected void validateInsert(final ModelObject containerForChange, final ObjectReference link, final ModelObject relativeTarget) {
        // Called from propagateInsert before the inserted subtree is linked, so this object must
        // not yet lie below the container. Objects are visited parent first, then children, with
        // the same link and relativeTarget each time.
        assert Assertions.check(containerForChange != null);
        assert Assertions.check(!isDescendantOf(containerForChange));
        assert Assertions.check(containerForChange.isContainer());
        assert Assertions.check(link != null);
        assert Assertions.check(relativeTarget != null);
    }

    /**
     * Called on every object of a subtree when it is detached from the given container.
     */
    protected void validateChild(final ModelObject container) {
        // Called from detach after all of this object's descendants, so the hook runs bottom-up.
        // The object must still be below the container when it runs.
        assert Assertions.check(container != null);
        assert Assertions.check(isDescendantOf(container));
        assert Assertions.check(container.isContainer());
    }

    /**
     * Called on every object of a subtree when it is locked from the given container.
     */
    protected void validateLink(final ModelObject container, final boolean isForDisplay) {
        // Called from lockFrom bottom-up, with isForDisplay forwarded from the locking or removing
        // notification; the object is still below the container at that point.
        assert Assertions.check(container != null);
        assert Assertions.check(isDescendantOf(container));
        assert Assertions.check(container.isContainer());
    }

    @Override
    public String toString() {
        // Walks to the root on every call, so the cost grows with depth and, for to-many items,
        // with the size of the filtered list searched by indexOf.
        return getPathString();
    }

    /**
     * Gets a path string from the root to this object.
     */
    public final String getPathString() {
        // Recursion builds the text from the root down: the root's meta type name, then '/' and
        // the relation name per level, with '#index' added for to-many items and '(display name)'
        // for per-display items. An object that is item 1 of relation items under a root of meta
        // type Doc gives Doc/items#1. If the filtered list does not contain this object, indexOf
        // yields -1 and the text shows #-1.
        String s;
        if(parent != null) {
            s = parent.getPathString() + '/' + relation.getName();
            if(relation instanceof ToManyRelationship)
                s += "#" + ((ToManyRelationship)relation).getFiltered(parent, null).indexOf(this);
            else if(relation instanceof PerDisplayRelationship)
                s += "(display " + PerDisplayRelationship.findDisplayName(this) + ')';
        } else s = getMetaType().getName();
        return s;
    }

    @Override
    public ModelObject getParent() {
        return parent;
    }

    /**
     * Returns descriptor of relation to parent.
     * If the object has <tt>null</tt> parent <tt>null</tt> is returned.
     */
    public ObjectReference getRelation() {
        return relation;
    }

    @Override
    public Connection getParentRelationInfo() {
        // Null for a root; otherwise the relation builds the descriptor as seen from the parent,
        // which getAbsolutePath and getPathFrom use for the target relation and this object's
        // index.
        return parent != null ? relation.getDescriptor(parent) : null;
    }

    /**
     * Sets the relationship to the parent.
     * If parent is non-null, then it is set.
     * If it is null, then it is unset.
     * <u>Does not perform any other actions or validation.</u>
     */
    @Override
    public void setParentRelation(final ObjectReference relation, final ModelObject parent) {
        // Only a switch between attached and detached is allowed: attaching an object that already
        // has a parent, or detaching one that has none, fails. Relation and parent must both be
        // null or both be set, and only strong relations can make a parent.
        assert Assertions.check((this.parent == null) != (parent == null));
        assert Assertions.check((parent == null) == (relation == null));
        assert Assertions.check(relation != null ? (relation.getReferenceStrength() == ReferenceStrength.STRONG) : true);
        // Nothing else changes here: no listener is told, no hook runs and the lock state is
        // untouched.
        this.relation = relation;
        this.parent = parent;
    }

    @Override
    public List getChildren(final String filter) {
        // Builds a new list on every call, filled relation by relation in the meta type's order of
        // strong relations; the filter is passed unchanged to each relation's collectValues. Every
        // call in this class passes null.
        assert Assertions.check(isAccessible());
        final List result = new ArrayList();
        for(final ObjectReference strongRef : (List<ObjectReference>)getMetaType().getStrongRelations()) {
            assert Assertions.check(strongRef != null);
            assert Assertions.check(strongRef.getReferenceStrength() == ReferenceStrength.STRONG);
            strongRef.collectValues(this, result, filter);
        }
        return result;
    }

    /**
     * Recurses to the root first, then wraps one step per level: EmptyPath at the root, an
     * IndexedPath carrying this object's index for a to-many relation, and a RelationPath
     * otherwise. An object that is item 2 of to-many relation list under child a of the root gives
     * Indexed(Relation(Empty, a), list, 2).
     */
    public com.drarovan.ramona.path.ModelPath getAbsolutePath() {
        assert Assertions.check(isAccessible());
        final com.drarovan.ramona.path.ModelPath path;
        if(parent == null)
            path = com.drarovan.ramona.path.EmptyPath.get();
        else {
            final Connection link = getParentRelationInfo();
            final ObjectReference refer = link.getTarget();
            if(refer instanceof ToManyRelationship)
                path = new com.drarovan.ramona.path.IndexedPath(getParent().getAbsolutePath(), refer, link.indexOf(this));
            else
                path = new com.drarovan.ramona.path.RelationPath(getParent().getAbsolutePath(), refer);
        }
        assert Assertions.check(path != null);
        return path;
    }

    /**
     * Same construction as getAbsolutePath, but stopping at the given ancestor instead of the
     * root; passing the root gives the same result as getAbsolutePath. The ancestor must be this
     * object or above it; otherwise the walk reaches the root, where getParentRelationInfo returns
     * null and link.getTarget() throws NullPointerException.
     */
    public com.drarovan.ramona.path.ModelPath getPathFrom(final ModelElement ancestor) {
        assert Assertions.check(ancestor != null);
        assert Assertions.check((ancestor == this) || isDescendantOf(ancestor));
        assert Assertions.check(isAccessible());
        final com.drarovan.ramona.path.ModelPath path;
        if(this == ancestor)
            path = com.drarovan.ramona.path.EmptyPath.get();
        else {
            final Connection link = getParentRelationInfo();
            final ObjectReference refer = link.getTarget();
            if(refer instanceof ToManyRelationship)
                path = new com.drarovan.ramona.path.IndexedPath(getParent().getPathFrom(ancestor), refer, link.indexOf(this));
            else
                path = new com.drarovan.ramona.path.RelationPath(getParent().getPathFrom(ancestor), refer);
        }
        assert Assertions.check(path != null);
        return path;
    }

    public boolean supports(final SignalType type) {
        return getMetaType().supports(type);
    }

    /**
     * The writer the format opens for the file is closed in finally, even when writing throws. If
     * close also throws, its IOException replaces the one from writing, as Java's finally
     * semantics dictate.
     */
    public void writeTo(final FilePath file, final com.drarovan.base.serial.FileFormat format, final WriteContext serialContext) throws IOException {
        assert Assertions.check(file != null);
        assert Assertions.check(format != null);
        assert Assertions.check(serialContext != null);
        final com.drarovan.base.serial.DocumentWriter outputStore = format.createWriter(file);
        try {
            writeTo(outputStore, serialContext);
        } finally {
            outputStore.close();
        }
    }

    /**
     * Converts the File to a FilePath and delegates to the overload above.
     */
    public void writeTo(final File file, final com.drarovan.base.serial.FileFormat format, final WriteContext serialContext) throws IOException {
        writeTo(FilePath.fromFile(file), format, serialContext);
    }

    /**
     * All write methods end here: the meta type writes this object as the root of a new
     * WriteSession, so every call starts a fresh session.
     */
    @Override
    public final void writeTo(final com.drarovan.base.serial.DocumentWriter outputStore, final WriteContext serialContext) throws IOException {
        getMetaType().write(this, serialContext, outputStore, new WriteSession(this));
    }

    public final void writeTo(final com.drarovan.base.serial.DocumentWriter outputStore) throws IOException {
        // Uses WriteContext.DEFAULT when no context is given; toBytes() also picks DefaultFormat.
        writeTo(outputStore, WriteContext.DEFAULT);
    }

    @Override
    public final byte[] toBytes() {
        return toBytes(DefaultFormat.get(), WriteContext.DEFAULT);
    }

    public final byte[] toBytes(final WriteContext serialContext) {
        return toBytes(DefaultFormat.get(), serialContext);
    }

    /**
     * Writes into an in-memory buffer and turns any IOException into an unchecked
     * IllegalStateException, so callers need no throws clause.
     */
    public byte[] toBytes(final com.drarovan.base.serial.StreamFormat format, final WriteContext serialContext) {
        assert Assertions.check(format != null);
        assert Assertions.check(serialContext != null);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            final com.drarovan.base.serial.DocumentWriter writer = format.createWriter(out);
            writeTo(writer, serialContext);
            // The writer is closed before the bytes are taken, so anything it still buffers
            // reaches the stream before toByteArray copies it.
            writer.close();
        } catch(final IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * Same flow as toBytes, but with a character writer and a text format; the writer is closed
     * before the string is read.
     */
    public String toText(final com.drarovan.base.serial.TextFormat format, final WriteContext serialContext) {
        assert Assertions.check(format != null);
        assert Assertions.check(serialContext != null);
        final StringWriter out = new StringWriter();
        try {
            final com.drarovan.base.serial.DocumentWriter writer = format.createWriter(out);
            writeTo(writer, serialContext);
            writer.close();
        } catch(final IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    public final String toText(final com.drarovan.base.serial.TextFormat format) {
        return toText(format, WriteContext.DEFAULT);
    }

    /**
     * Get object property by its named type.
     */
    public ObjectPropertyValue getNamedObject(final String propertyName) {
        // The meta type looks up the name; an unknown name gives null rather than an exception.
        final AbstractProperty objectProp = getMetaType().getObjectProperty(propertyName);
        if(objectProp == null)
            return null;
        return objectProp.getObject(this);
    }

    /**
     * Get ALL object properties.
     */
    @Override
    public List getAllObjects() {
        // One entry per object property, in the meta type's order; the list is presized to that
        // count.
        final List objectProps = getMetaType().getObjectProperties();
        final List result = new ArrayList(objectProps.size());
        for(final AbstractProperty prop : (List<AbstractProperty>)objectProps)
            result.add(prop.getObject(this));
        return result;
    }

    /**
     * Get value property by its property type name.
     */
    public PropertyValue getNamedValue(final String propertyName) {
        // Returns null when the meta type has no value property under that name.
        final ValueDescriptor valueProp = getMetaType().getValueProperty(propertyName);
        if(valueProp == null)
            return null;
        return valueProp.getValue(this);
    }

    /**
     * Get value property by its index in the meta type.
     */
    @Override
    public PropertyValue getValueAt(final int index) {
        // Negative indices fail the assertion; when the meta type's lookup returns null for an
        // index, null is returned instead of throwing.
        assert Assertions.check(index >= 0);
        final ValueDescriptor prop = getMetaType().getValueProperty(index);
        if(prop == null)
            return null;
        return prop.getValue(this);
    }

    /**
     * Get ALL value properties.
     */
    @Override
    public List getAllValues() {
        // One value per value property, in the meta type's order, each read fresh from this
        // object.
        final List values = getMetaType().getValueProperties();
        final List result = new ArrayList(values.size());
        for(final ValueDescriptor valueProp : (List<ValueDescriptor>)values)
            result.add(valueProp.getValue(this));
        return result;
    }

    /**
     * Get list property by its property type name.
     */
    public ListPropertyValue getNamedList(final String propertyName) {
        // Returns null when the meta type has no list property under that name.
        final ListProperty prop = getMetaType().getListProperty(propertyName);
        if(prop == null)
            return null;
        return prop.getList(this);
    }

    /**
     * Get list property by its index in the meta type.
     */
    public ListPropertyValue getListAt(final int index) {
        // Unlike getValueAt, there is no check for negative indices here; a null from the meta
        // type's lookup yields null.
        final ListProperty prop = getMetaType().getListProperty(index);
        if(prop == null)
            return null;
        return prop.getList(this);
    }

    /**
     * Get ALL list properties.
     */
    public List getAllLists() {
        // One list value per list property, in the meta type's order.
        final List lists = getMetaType().getListProperties();
        final List result = new ArrayList(lists.size());
        for(final ListProperty prop : (List<ListProperty>)lists)
            result.add(prop.getList(this));
        return result;
    }

    /**
     * Get ALL relations.
     */
    @Override
    public List getAllRelations() {
        // Includes every relation the meta type lists, strong or not, whereas getChildren covers
        // only the strong ones.
        final List relations = getMetaType().getRelations();
        final List result = new ArrayList(relations.size());
        for(final ObjectReference prop : (List<ObjectReference>)relations)
            result.add(prop.getRelationValue(this));
        return result;
    }

    public final ElementType getElementType() {
        return getMetaType().getElementType();
    }

    @Override
    public ValueType getDescriptor() {
        // getDescriptor answers with the element type and getTypeInfo with the meta type itself,
        // so the two type views differ.
        return getElementType();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getMetaType();
    }

    /**
     * The registered property listeners.
     */
    private static final Map listeners = new IdentityHashMap(); // object -> listeners

    /**
     * Registers a listener for property change events on this object.
     */
    public void addListener(final ModelListener listener) {
        // Listeners live in one static IdentityHashMap keyed by the object, not in a field, so
        // objects without listeners carry no list, and distinct but equal objects are kept apart.
        // All access synchronizes on that map. The map holds a strong reference to this object
        // until its last listener is removed. A null listener throws NullPointerException even
        // with assertions off.
        assert Assertions.check(listener != null);
        if(listener == null)
            throw new NullPointerException();
        synchronized(listeners) {
            ListenerList ol = (ListenerList)listeners.get(this);
            if(ol == null) {
                ol = new ListenerList();
                listeners.put(this, ol);
            }
            // Registering the same listener twice on one object fails only under assertions.
            assert Assertions.check(!ol.contains(listener));
            ol.addListener(listener);
        }
    }

    /**
     * Removes a previously registered listener.
     */
    public void removeListener(final ModelListener listener) {
        // Removing the last listener drops the map entry, so the notify methods never find an
        // empty list in the map. With assertions off, removing from an object that has no
        // listeners does nothing.
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            assert Assertions.check(ol != null);
            assert Assertions.check(ol.contains(listener));
            if(ol != null) {
                ol.removeListener(listener);
                if(ol.isEmpty())
                    listeners.remove(this);
            }
        }
    }

    /**
     * Every notify method has this shape: after the argument checks, this object's own listeners
     * are fired under the map lock, then the same call is repeated on the parent with the same
     * relativeTarget, so listeners on the changed object and on each ancestor hear it, nearest
     * first. The last assertion requires that the property still reports a different value, so the
     * notification must be sent before the new value is stored.
     */
    protected void notifyBoolean(final BooleanProperty prop, final ModelObject relativeTarget, final boolean value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), Boolean.valueOf(value)));
        // Listener callbacks run while the map lock is held; a callback on the same thread can
        // still add or remove listeners, because Java monitors are reentrant. The lock is released
        // before the call moves to the parent.
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        // The walk up ends at the root, whose parent is null.
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyBoolean(prop, relativeTarget, value);
    }

    /**
     * Same flow as notifyBoolean; the int is boxed only for the equality assertion.
     */
    protected void notifyInt(final IntProperty prop, final ModelObject relativeTarget, final int value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), Integer.valueOf(value)));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyInt(prop, relativeTarget, value);
    }

    /**
     * Same flow as notifyBoolean, for long values.
     */
    protected void notifyLong(final LongProperty prop, final ModelObject relativeTarget, final long value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), Long.valueOf(value)));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyLong(prop, relativeTarget, value);
    }

    /**
     * Same flow as notifyBoolean, for float values.
     */
    protected void notifyFloat(final FloatProperty prop, final ModelObject relativeTarget, final float value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), Float.valueOf(value)));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyFloat(prop, relativeTarget, value);
    }

    /**
     * Same flow as notifyBoolean, for double values.
     */
    protected void notifyDouble(final DoubleProperty prop, final ModelObject relativeTarget, final double value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), Double.valueOf(value)));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyDouble(prop, relativeTarget, value);
    }

    /**
     * Unlike the variants below, the new string may be null; only the property and target are
     * checked.
     */
    protected void notifyString(final StringProperty prop, final ModelObject relativeTarget, final String value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), value));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyString(prop, relativeTarget, value);
    }

    /**
     * The struct, reference, UUID and array variants from here on also require a non-null value.
     */
    protected void notifyValue(final StructProperty prop, final ModelObject relativeTarget, final StructValue value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(value != null);
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), value));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyValue(prop, relativeTarget, value);
    }

    protected void notifyRef(final ReferenceValueProperty prop, final ModelObject relativeTarget, final unnamed.ReferenceValue ref) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(ref != null);
        assert Assertions.check( ! EqualityUtil.areEqual(prop.get(relativeTarget), ref) );
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, ref);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyRef(prop, relativeTarget, ref);
    }

    protected void notifyUuid(final UuidAttribute prop, final ModelObject relativeTarget, final UUID value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(value != null);
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), value));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyUuid(prop, relativeTarget, value);
    }

    /**
     * The same array object is passed to the listeners of this object and of every ancestor, so a
     * listener that modifies it changes what later listeners receive.
     */
    protected void notifyBytes(final BytesProperty prop, final ModelObject relativeTarget, final byte[] value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(value != null);
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), value));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyBytes(prop, relativeTarget, value);
    }

    protected void notifyInts(final IntArrayProperty prop, final ModelObject relativeTarget, final int[] value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(value != null);
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), value));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyInts(prop, relativeTarget, value);
    }

    protected void notifyFloats(final FloatArrayProperty prop, final ModelObject relativeTarget, final float[] value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(value != null);
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), value));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyFloats(prop, relativeTarget, value);
    }

    protected void notifyStrings(final StringArrayProperty prop, final ModelObject relativeTarget, final String[] value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(value != null);
        assert Assertions.check(!EqualityUtil.areEqual(prop.get(relativeTarget), value));
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyStrings(prop, relativeTarget, value);
    }

    /**
     * For a strong relation, the inserted object must not already lie in this subtree, and each
     * ancestor repeats that check as the call climbs. Every container on the way up runs
     * propagateInsert over the inserted subtree, so with nested containers validateInsert runs
     * once per container for each object. Weak relations skip both steps and only reach listeners.
     */
    protected void notifyInsert(final ToManyRelationship prop, final ModelObject relativeTarget, final ModelObject inserted, final int index) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check(inserted != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        if(prop.getReferenceStrength() == ReferenceStrength.STRONG) {
            validateUnowned(inserted);
            if(isContainer())
                inserted.propagateInsert(this, prop, relativeTarget);
        }
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.fireInserted(prop, relativeTarget, inserted, index);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyInsert(prop, relativeTarget, inserted, index);
    }

    /**
     * The index must lie inside the current size, so this is sent while the item is still in the
     * list. For strong relations the item must be in this subtree, and every container on the way
     * up runs lockFrom over it. isForDisplay may be true only for strong relations.
     */
    protected void notifyRemoveItem(final ToManyRelationship prop, final ModelObject relativeTarget, final ModelObject object, final int index, final boolean isForDisplay) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(object != null);
        assert Assertions.check((index >= 0) && (index < prop.size(relativeTarget)));
        assert Assertions.check((prop.getReferenceStrength() == ReferenceStrength.STRONG) ? true : !isForDisplay);
        if((prop.getReferenceStrength() == ReferenceStrength.STRONG)) {
            validateOwnedBy(object, isForDisplay);
            if(isContainer())
                object.lockFrom(this, isForDisplay);
        }
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.fireItemRemoved(prop, relativeTarget, object, index, isForDisplay);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyRemoveItem(prop, relativeTarget, object, index, isForDisplay);
    }

    /**
     * Covers removing every item of a to-many relation at once. prop.getAll is read here, so the
     * call must come while the items are still present. Each item of a strong relation is checked,
     * and each container ancestor runs lockFrom over it with isForDisplay fixed at true.
     */
    protected void notifyRemove(final ToManyRelationship prop, final ModelObject relativeTarget) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        if((prop.getReferenceStrength() == ReferenceStrength.STRONG)) {
            final boolean isContainer = isContainer();
            for(final ModelObject it : (List<ModelObject>)prop.getAll(relativeTarget)) {
                validateOwnedBy(it, true);
                if(isContainer)
                    it.lockFrom(this, true);
            }
        }
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.fireRemoved(prop, relativeTarget);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyRemove(prop, relativeTarget);
    }

    /**
     * A to-one change sends the old item, if any, through the removal steps (validateOwnedBy,
     * lockFrom) and the new one through the insertion steps (validateUnowned, propagateInsert).
     * The assertions allow isForDisplay only on strong relations, and for a strong change that is
     * not for display they allow only clearing an existing item: referenced must be null while a
     * current item is present.
     */
    protected void notifyReference(final ToOneRelationship prop, final ModelObject relativeTarget, final ModelObject referenced, final boolean isForDisplay) {
        assert Assertions.check(isForDisplay ? (prop.getReferenceStrength() == ReferenceStrength.STRONG) : true);
        assert Assertions.check((!isForDisplay && (prop.getReferenceStrength() == ReferenceStrength.STRONG)) ? (referenced == null) : true);
        assert Assertions.check((!isForDisplay && (prop.getReferenceStrength() == ReferenceStrength.STRONG)) ? (prop.getItem(relativeTarget) != null) : true);
        if(prop.getReferenceStrength() == ReferenceStrength.STRONG) {
            // Read before the change is stored, so getItem still returns the outgoing item.
            final ModelElement oldOwner = prop.getItem(relativeTarget);
            if(oldOwner != null) {
                validateOwnedBy(oldOwner.self(), isForDisplay);
                if(isContainer())
                    oldOwner.self().lockFrom(this, isForDisplay);
            }
            if(referenced != null) {
                validateUnowned(referenced);
                if(isContainer())
                    referenced.propagateInsert(this, prop, relativeTarget);
            }
        }
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.fireReferenceChanged(prop, relativeTarget, referenced, isForDisplay);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyReference(prop, relativeTarget, referenced, isForDisplay);
    }

    /**
     * The base class checks only that the item is below this object; the display flag is passed on
     * for overrides.
     */
    protected void validateOwnedBy(final ModelObject it, final boolean isForDisplay) {
        assert Assertions.check(it != null);
        assert Assertions.check(it.isDescendantOf(this));
    }

    /**
     * The item must not already lie in this subtree; because notifyInsert calls this at every
     * level, the check covers each ancestor too.
     */
    protected void validateUnowned(final ModelObject it) {
        assert Assertions.check(it != null);
        assert Assertions.check(!it.isDescendantOf(this));
    }

    /**
     * Walks from this object to the root. Each container ancestor, outside a batch, detaches the
     * subtree, running validateChild on every object in it with that container. The assertions
     * forbid detaching this object itself or one of its own ancestors.
     */
    protected void propagateRemove(final ModelObject toDetach) {
        assert Assertions.check(toDetach != null);
        assert Assertions.check(toDetach != this);
        assert Assertions.check(toDetach.isDescendantOf(this));
        assert Assertions.check(!isDescendantOf(toDetach));
        if(isContainer())
            if(!isBatching()) {
                toDetach.detach(this);
            }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.propagateRemove(toDetach);
    }

    /**
     * Same upward walk as propagateRemove, for objects held through a per-display relation, as the
     * third assertion requires.
     */
    protected void propagateDisplay(final ModelObject toDetach) {
        assert Assertions.check(toDetach != null);
        assert Assertions.check(toDetach.isDescendantOf(this));
        assert Assertions.check(toDetach.getParentRelationInfo().getTarget() instanceof PerDisplayRelationship);
        if(isContainer())
            if(!isBatching()) {
                toDetach.detach(this);
            }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.propagateDisplay(toDetach);
    }

    /**
     * Propagates an insertion below the given container down this object's subtree,
     * calling {@link #validateInsert} on every object.
     *
     * @param container      The container the subtree was inserted into.
     * @param prop           The relation modified.
     * @param relativeTarget The object whose relation was modified.
     */
    private void propagateInsert(final ModelObject container, final ObjectReference prop, final ModelObject relativeTarget) {
        assert Assertions.check(container != null);
        assert Assertions.check(prop != null);
        assert Assertions.check((relativeTarget == container) || relativeTarget.isDescendantOf(container));
        // Parent first: the object is validated before its children, and since children come from
        // the strong relations the whole subtree below the inserted object is visited.
        validateInsert(container, prop, relativeTarget);
        for(final ModelObject it : (List<ModelObject>)getChildren(null)) {
            assert Assertions.check(it != null);
            it.propagateInsert(container, prop, relativeTarget);
        }
    }

    /**
     * Detaches the children of every object in this subtree.
     */
    public void detachAll() {
        // Children handle their own subtrees before this object detaches its direct children. With
        // no batch guard here, a call inside a batch fails detach's assertion as soon as a
        // container lies in the subtree. An object below several containers gets validateChild
        // once for each of them.
        for(final ModelObject it : (List<ModelObject>)getChildren(null))
            it.detachAll();
        detachChildren();
    }

    /**
     * Detaches all children of a container.
     */
    private void detachChildren() {
        // Non-containers do nothing; for a container each direct child starts the recursive detach
        // with this object as the container.
        if(isContainer()) {
            for(final ModelObject it : (List<ModelObject>)getChildren(null)) {
                assert Assertions.check(it != null);
                it.detach(this);
            }
        }
    }

    /**
     * The whole subtree is handled with the same container, and validateChild runs only after all
     * descendants, so the hook sees the tree bottom-up.
     */
    private void detach(final ModelObject container) {
        assert Assertions.check(container != null);
        assert Assertions.check(isDescendantOf(container));
        assert Assertions.check(container.isContainer());
        assert Assertions.check(!isBatching());
        for(final ModelObject it : (List<ModelObject>)getChildren(null)) {
            assert Assertions.check(it != null);
            it.detach(container);
        }
        validateChild(container);
    }

    /**
     * Only lockRecursively calls this, always with isForDisplay true.
     */
    private void lockChildren(final boolean isForDisplay) {
        if(isContainer()) {
            for(final ModelObject it : (List<ModelObject>)getChildren(null)) {
                assert Assertions.check(it != null);
                it.lockFrom(this, isForDisplay);
            }
        }
    }

    /**
     * Works like detach, but for locking: children first, then validateLink with the container
     * that started the walk. It does not change any lockState.
     */
    private void lockFrom(final ModelObject containerForLocking, final boolean isForDisplay) {
        assert Assertions.check(containerForLocking != null);
        assert Assertions.check(isDescendantOf(containerForLocking));
        for(final ModelObject it : (List<ModelObject>)getChildren(null)) {
            assert Assertions.check(it != null);
            it.lockFrom(containerForLocking, isForDisplay);
        }
        validateLink(containerForLocking, isForDisplay);
    }

    /**
     * Generic form for any ValueProperty: there is no null or equality check on the value, but the
     * object must be accessible. Otherwise it fires and climbs in the same order as the typed
     * variants.
     */
    protected void notifyProperty(final ValueProperty prop, final ModelObject relativeTarget, final Object value) {
        assert Assertions.check(prop != null);
        assert Assertions.check(relativeTarget != null);
        assert Assertions.check((relativeTarget == this) || relativeTarget.isDescendantOf(this));
        assert Assertions.check(isAccessible());
        synchronized(listeners) {
            final ListenerList ol = (ListenerList)listeners.get(this);
            if(ol != null) {
                assert Assertions.check(!ol.isEmpty());
                ol.firePropertyChanged(prop, relativeTarget, value);
            }
        }
        final ModelObject parent = getParent();
        if(parent != null)
            parent.notifyProperty(prop, relativeTarget, value);
    }

    public DocumentInfo getDocumentInfo() {
        // No document information by default; subclasses supply it.
        return null;
    }

    /**
     * Only ancestors receive the message, from the parent up to the root; the sender's own
     * onBroadcast is not called, and a broadcast from a root reaches nobody.
     */
    protected final void broadcast(final Object message, final Object param) {
        assert Assertions.check(message != null);
        assert Assertions.check(isAccessible());
        for(ModelObject it = parent; it != null; it = it.getParent())
            it.onBroadcast(message, param, this);
    }

    protected final void broadcast(final Object message) {
        broadcast(message, null);
    }

    /**
     * Receives a message that {@link #broadcast(Object, Object)} sends to all ancestors
     * of the sending object.
     *
     * @param message The message object.
     * @param param   The message param. May be null.
     * @param from    The object that broadcast the message.
     */
    protected void onBroadcast(final Object message, final Object param, final ModelObject from) {
        // The base class only checks arguments; overrides decide what to do with the message.
        assert Assertions.check(message != null);
        assert Assertions.check(from.isDescendantOf(this));
    }

    @Override
    public void checkInvariants() {
        // The superclass checks run first. An owned object must be locked at some depth, or have a
        // display name through a per-display relation, or belong to an owner that does not require
        // locking. Parent and relation must be set together, and the meta type checks the
        // property-level rules last.
        assert Assertions.check(isAccessible());
        super.checkInvariants();
        assert Assertions.check(getOwner() != null ? (lockState != 0 ||
                PerDisplayRelationship.findDisplayName(this) != null ||
                !getOwner().isLockRequired()) : true);
        assert Assertions.check((parent == null) == (relation == null));
        getMetaType().checkInvariants(this);
    }

    @Override
    public boolean isValid() {
        // Only InvariantFailedException becomes false; any other exception thrown while checking
        // still propagates.
        try {
            checkInvariants();
            return true;
        } catch(final InvariantFailedException e) {
            return false;
        }
    }

    /**
     * Enters a batch, during which objects are not detached from their containers.
     * Batches nest per thread and are ended with {@link #exitBatch()}.
     */
    public static void enterBatch() {
        // The counter is per thread, so a batch on one thread does not stop detaching on others.
        // Each enterBatch needs a matching exitBatch: two nested enters give depth 2, and
        // isBatching stays true until the second exit. BatchDepthThreadLocal must start each
        // thread with an Integer, or the cast or unboxing fails.
        batchDepth.set((Integer)batchDepth.get() + 1);
    }

    /**
     * Exits a batch operation.
     *
     * @see #enterBatch
     */
    public static void exitBatch() {
        // An unmatched exit fails the assertion; with assertions off the depth goes negative, and
        // isBatching stays false until enough enters bring it back above 0.
        assert Assertions.check(isBatching());
        batchDepth.set((Integer)batchDepth.get() - 1);
    }

    /**
     * Tells whether currently in batching.
     */
    public static boolean isBatching() {
        return ((Integer)batchDepth.get()).intValue() > 0;
    }

    /**
     * Tells whether this object is unlimited-locked.
     */
    public final boolean isLocked() {
        // True only for the unlimited state -1; objects with a positive lock depth count as not
        // locked here.
        return lockState == -1;
    }

    @Override
    public Object clone() {
        // clone and cloneElement both delegate to duplicate without calling super.clone, so no
        // Object.clone field copy happens; the result is whatever the subclass's duplicate builds.
        return duplicate();
    }

    @Override
    public ModelElement cloneElement() {
        return duplicate();
    }
}
