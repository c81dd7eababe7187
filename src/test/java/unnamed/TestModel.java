/*
 * Defines a two-type model, Song and Track, one descriptor object per property, and SCHEMA, which
 * holds both types for the serialization tests. Each descriptor is an anonymous subclass that
 * reads or writes one package field of Song or Track by casting the object it is given. The types
 * SONG and TRACK list these descriptors in addAttributes. Most of Song's mutators notify the core
 * before changing a field, and ownership is recorded through setParent. Static fields are set in
 * textual order, so TRACK_TYPE() builds the Track type lazily for relations declared before TRACK,
 * and SCHEMA is filled in a static block after every field.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeHolder;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.FlushTarget;
import com.drarovan.ramona.core.ListPropertyValue;
import com.drarovan.ramona.core.PropertyBinding;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ReferenceValueHolder;
import com.drarovan.ramona.core.SelectableRef;
import com.drarovan.ramona.core.ToOneConnection;
import com.drarovan.ramona.core.UniqueObject;
import com.drarovan.ramona.undo.AttributeChange;
import com.drarovan.ramona.undo.LongArrayAttributeChange;
import com.drarovan.ramona.undo.UndoableChange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A caller's own small model, as the model core expects one: songs with a name, tags, tracks, a
 * master track, a solo reference to a track, picked tracks, a track per display,
 * songs as parts and a link to another song.
 */
public final class TestModel {
    private TestModel() {
    }

    /** A to-one relation kept in a field of the owner. */
    abstract static class Field extends ReferenceAttribute {
        /**
         * The target type, kept for getTargetType; only its name goes to the superclass.
         * Subclasses supply getItem and storeItem, and every folder getter and setter here goes
         * through those two.
         */
        private final MetaType type;

        Field(final String name, final ReferenceStrength strength, final MetaType type) {
            super(name, 1, strength, type.getName(), true, false);
            this.type = type;
        }

        @Override
        public SignalType getTargetType() {
            return type;
        }

        @Override
        public Folder getParentFolder(final ModelObject object) {
            return (Folder) getItem(object);
        }

        @Override
        public void setParentFolder(final ModelObject object, final Folder value) {
            storeItem(object, value);
        }

        @Override
        public void setFolder(final ModelObject object, final Folder value) {
            storeItem(object, value);
        }

        @Override
        public void storeFolder(final ModelObject object, final Folder value) {
            storeItem(object, value);
        }

        @Override
        public ReferenceValueHolder getFolderHandle(final ModelObject object) {
            return new ReferenceValueHolder(object, this);
        }
    }

    /**
     * setString writes Song.name directly without notifying, while rejectSetString goes through
     * setName, which notifies first.
     */
    public static final StringAttribute NAME = new StringAttribute("name", 2, true, null, "Name", 0, 8) {
        @Override
        public String getString(final ModelObject object) {
            return ((Song) object).name;
        }

        @Override
        public void setString(final ModelObject object, final String value) {
            ((Song) object).name = value;
        }

        @Override
        public void rejectSetString(final ModelObject object, final String value) {
            ((Song) object).setName(value);
        }
    };

    /** A name that only this program shows: documents do not hold it. */
    public static final StringAttribute LABEL = new StringAttribute("label", 9, false, null, "Label", 0, 8) {
        @Override
        public String getString(final ModelObject object) {
            return ((Song) object).label;
        }

        @Override
        public void setString(final ModelObject object, final String value) {
            ((Song) object).label = value;
        }

        @Override
        public boolean isSerialized() {
            return false;
        }
    };

    /**
     * getValue returns the stored array itself and setStrings keeps the given array, so later
     * changes to that array show through.
     */
    public static final StringArrayAttribute TAGS = new StringArrayAttribute("tags", 3, false) {
        @Override
        public Object getValue(final ModelObject object) {
            return ((Song) object).tags;
        }

        @Override
        public void setStrings(final ModelObject object, final String[] strings) {
            ((Song) object).tags = strings;
        }
    };

    /**
     * A strong to-many relation over Song.tracks; getItems returns the live list, not a copy.
     */
    public static final ToManyRelationship TRACKS = new ToManyRelationship("tracks", 4, ReferenceStrength.STRONG,
            "Track", false) {
        @Override
        public List getItems(final ModelObject object) {
            return ((Song) object).tracks;
        }

        @Override
        public SignalType getType() {
            return TRACK;
        }
    };

    /** A to-one relation that owns what it holds. */
    abstract static class OwningField extends Field implements OwningRelationship {
        OwningField(final String name, final MetaType type) {
            // An owning field always has strong strength.
            super(name, ReferenceStrength.STRONG, type);
        }
    }

    /**
     * TRACK is declared further down and is not yet set when this line runs. TRACK_TYPE() builds
     * the type now, and TRACK later gets the same instance.
     */
    public static final ToOneRelationship MASTER = new OwningField("master", TRACK_TYPE()) {
        @Override
        public Referenceable getItem(final ModelObject object) {
            return ((Song) object).master;
        }

        @Override
        protected void storeItem(final ModelObject object, final Referenceable value) {
            ((Song) object).master = (Track) value;
        }
    };

    /**
     * Weak, and a plain Field rather than an OwningField, so a stored track gets no parent.
     */
    public static final ToOneRelationship SOLO = new Field("solo", ReferenceStrength.WEAK, TRACK_TYPE()) {
        @Override
        public Referenceable getItem(final ModelObject object) {
            return ((Song) object).solo;
        }

        @Override
        protected void storeItem(final ModelObject object, final Referenceable value) {
            ((Song) object).solo = (Track) value;
        }
    };

    /**
     * Weak like SOLO, but a list; the picked tracks stay owned by their own relations.
     */
    public static final ToManyRelationship PICKS = new ToManyRelationship("picks", 10, ReferenceStrength.WEAK,
            "Track", false) {
        @Override
        public List getItems(final ModelObject object) {
            return ((Song) object).picks;
        }

        @Override
        public SignalType getType() {
            return TRACK;
        }
    };

    /**
     * Holds one track per display name in Song.views. There is no single item, so getItem gives
     * null and getItemForDisplay looks the display name up in the map.
     */
    public static final PerDisplayRelationship VIEWS = new PerDisplayRelationship("views", 5, "Track", false) {
        @Override
        public SignalType getType() {
            return TRACK;
        }

        @Override
        public Connection resolveValueType(final ModelObject object) {
            return getDescriptor(object);
        }

        @Override
        public PropertyBinding getPropertyBinding(final ModelObject object) {
            return new PropertyBinding(object, this);
        }

        @Override
        public Referenceable getItem(final ModelObject object) {
            return null;
        }

        @Override
        public ModelObject getItemForDisplay(final ModelObject object, final String displayName) {
            return (ModelObject) getItemMap(object).get(displayName);
        }

        @Override
        protected Map getItemMap(final ModelObject object) {
            return ((Song) object).views;
        }
    };

    public static final ValueDescriptor NAME_VIEW = new ValueDescriptor() {
        @Override
        public String getName() {
            return "name_view";
        }

        @Override
        public PropertyValue getValue(final ModelObject object) {
            // A new AttributeHolder over NAME is made on every call.
            return new AttributeHolder(object, NAME);
        }
    };

    public static final ListProperty TRACK_LIST = new ListProperty() {
        @Override
        public String getName() {
            return "track_list";
        }

        @Override
        public ListPropertyValue getList(final ModelObject object) {
            // The cast throws ClassCastException if the TRACKS descriptor is not a list value.
            return (ListPropertyValue) TRACKS.getDescriptor(object);
        }
    };

    public static final RegisteredProperty SELECTION = new RegisteredProperty() {
        @Override
        public String getName() {
            return "selection";
        }

        @Override
        public SelectableRef get(final ModelObject object) {
            // Gives the song's own SelectableRef, made once together with the song.
            return ((Song) object).selection;
        }
    };

    public static final ShortArrayAttribute LEVELS = new ShortArrayAttribute("levels", 6, true) {
        @Override
        public ValueKind getKind() {
            return new ValueKind(6);
        }

        @Override
        public Object getValue(final ModelObject object) {
            return ((Track) object).levels;
        }

        @Override
        public void setValueUnchecked(final ModelObject object, final Object value) {
            ((Track) object).levels = (short[]) value;
        }

        @Override
        public UndoableChange newAction(final String name, final Object value, final Object otherValue) {
            // In the PropertiesTest calls, newAction gets the new value first and the old one
            // second, so here otherValue is the old value and goes first into UndoableChange.
            return new UndoableChange(name, otherValue, value);
        }
    };

    /** Long arrays, whose changes the undo history keeps as long-array changes. */
    public static final ValueBase PEAKS = new ValueBase("peaks", 11, true) {
        @Override
        public ValueKind getKind() {
            return new ValueKind(7);
        }

        @Override
        public Object getValue(final ModelObject object) {
            return ((Track) object).peaks;
        }

        @Override
        public void setValueUnchecked(final ModelObject object, final Object value) {
            ((Track) object).peaks = (long[]) value;
        }

        @Override
        public AttributeChange newAction(final String name, final Object value, final Object otherValue) {
            // Old array first, then new, in the same order as LEVELS. A null passes the casts, but
            // any non-long-array value throws ClassCastException.
            return new LongArrayAttributeChange(name, (long[]) otherValue, (long[]) value);
        }
    };

    /**
     * A signal rather than a stored value: setValue and loadValue do nothing. Readers are only
     * tracked in the song's players list, added by setFromReader and dropped by removeReader.
     */
    public static final SignalAttribute PLAYED = new SignalAttribute("played", 7) {
        @Override
        public ValueType getResultType() {
            return TypeRegistry.getInstance();
        }

        @Override
        public void setValue(final ModelObject object, final Object value) {
        }

        @Override
        public void loadValue(final ModelObject object, final Reader in) {
        }

        @Override
        public void removeReader(final ModelObject object, final Reader in) {
            ((Song) object).players.remove(in);
        }

        @Override
        public void setFromReader(final ModelObject object, final Reader in) {
            ((Song) object).players.add(in);
        }
    };

    public static final UniqueObjectType TRACK = TRACK_TYPE();

    /**
     * This field must keep no initializer. An explicit "= null" would run when its declaration is
     * reached, after MASTER and SOLO had built the type, and TRACK would then get a second
     * instance.
     */
    private static UniqueObjectType trackType;

    /**
     * Builds the Track type on the first call and returns that same instance on every later call.
     * Its attribute list adds LEVELS and PEAKS after whatever the base type adds.
     */
    private static UniqueObjectType TRACK_TYPE() {
        if (trackType == null) {
            trackType = new UniqueObjectType("Track", 1) {
                @Override
                public UniqueObject createInstance() {
                    return new Track();
                }

                @Override
                protected void addAttributes(final List list) {
                    super.addAttributes(list);
                    add(LEVELS, list);
                    add(PEAKS, list);
                }
            };
        }
        return trackType;
    }

    public static final MetaType SONG = new MetaType("Song") {
        @Override
        public ModelObject createObject() {
            // Gives a new, empty Song.
            return new Song();
        }

        @Override
        protected void addAttributes(final List list) {
            add(NAME, list);
            add(TAGS, list);
            add(TRACKS, list);
            add(MASTER, list);
            add(SOLO, list);
            add(VIEWS, list);
            add(PICKS, list);
            add(PARTS, list);
            add(LINK, list);
            add(NAME_VIEW, list);
            add(TRACK_LIST, list);
            add(SELECTION, list);
            add(PLAYED, list);
        }
    };

    public static final ToManyRelationship PARTS = new ToManyRelationship("parts", 8, ReferenceStrength.STRONG,
            "Song", false) {
        @Override
        public List getItems(final ModelObject object) {
            return ((Song) object).parts;
        }

        @Override
        public SignalType getType() {
            return SONG;
        }
    };

    public static final ToOneRelationship LINK = new Field("link", ReferenceStrength.WEAK, SONG) {
        @Override
        public Referenceable getItem(final ModelObject object) {
            return ((Song) object).link;
        }

        @Override
        protected void storeItem(final ModelObject object, final Referenceable value) {
            ((Song) object).link = (Song) value;
        }
    };

    public static final TypeSchema SCHEMA = new TypeSchema();

    static {
        // Runs after every static field above has been set, so both types exist when they are
        // added.
        SCHEMA.add(SONG);
        SCHEMA.add(TRACK);
    }

    /** A song with that many tracks. */
    public static Song song(final int tracks) {
        // Each track is inserted at index i, which is the current end of the list. Going through
        // addTrack means the insert is notified and the track is parented to the song.
        final Song song = new Song();
        for (int i = 0; i < tracks; i++) {
            song.addTrack(i, new Track());
        }
        return song;
    }

    /**
     * A new song starts with name and label "", tags null, empty lists and views map, and no
     * master, solo or link.
     */
    public static class Song extends ModelObject implements Folder {
        String name = "";
        String label = "";
        String[] tags;
        final List tracks = new ArrayList();
        Track master;
        Track solo;
        Song link;
        final Map views = new LinkedHashMap();
        final List picks = new ArrayList();
        final List parts = new ArrayList();
        final List<Object> heard = new ArrayList<>();
        /**
         * The selection's owner is named "tracks" and needs no lock.
         */
        final SelectableRef selection = new SelectableRef(this, new SelectionOwner() {
            @Override
            public String getName() {
                return "tracks";
            }

            @Override
            public boolean isLockRequired() {
                return false;
            }
        });
        final List<Reader> players = new ArrayList<>();

        @Override
        public MetaType getMetaType() {
            return SONG;
        }

        @Override
        public ModelObject duplicate() {
            // Each duplicate uses a new CopyIdentity; PropertiesTest shows that a copy's tracks
            // keep their UUIDs.
            return copyWith(new CopyIdentity());
        }

        @Override
        public boolean isContainer() {
            return true;
        }

        public String getName() {
            return name;
        }

        public List getTracks() {
            return tracks;
        }

        public Track getSolo() {
            return solo;
        }

        public List getPicks() {
            return picks;
        }

        public Map getViews() {
            return views;
        }

        public SelectableRef getSelection() {
            return selection;
        }

        public List<Reader> getPlayers() {
            return players;
        }

        public void setName(final String value) {
            // Notifies with the new value before the field changes.
            notifyString(NAME, this, value);
            name = value;
        }

        public void addTrack(final int index, final Track track) {
            notifyInsert(TRACKS, this, track, index);
            tracks.add(index, track);
            // The parent is set after the insert, with TRACKS as the relation that holds the
            // track.
            track.setParent(TRACKS, this);
        }

        public void setLabel(final String value) {
            notifyString(LABEL, this, value);
            label = value;
        }

        public void removeTrack(final int index) {
            removeTrack(index, true);
        }

        /** Without disconnect, the track may be inserted again in the same sync. */
        public void removeTrack(final int index, final boolean disconnect) {
            final Track track = (Track) tracks.get(index);
            // disconnect is passed on only to the notification; either way the track is removed
            // and its parent cleared.
            notifyRemoveItem(TRACKS, this, track, index, disconnect);
            tracks.remove(index);
            track.setParent(null, null);
        }

        public void clearTracks() {
            // One notification covers the whole list. Each track then loses its parent before the
            // list is emptied.
            notifyRemove(TRACKS, this);
            for (final Object track : tracks) {
                ((Track) track).setParent(null, null);
            }
            tracks.clear();
        }

        /** Fires the played signal. */
        public void play(final Object args) {
            notifyProperty(PLAYED, this, args);
        }

        public void setMaster(final Track track) {
            // The last argument is true only for a non-null track. The old master is detached
            // first, and MASTER.setItem then stores the new one, which, as toOneRelations shows,
            // makes the song its parent.
            notifyReference(MASTER, this, track, track != null);
            if (master != null) {
                master.setParent(null, null);
            }
            MASTER.setItem(this, track);
        }

        public void setSolo(final Track track) {
            // A solo is weak, so only the field changes and no parent is set.
            notifyReference(SOLO, this, track, false);
            solo = track;
        }

        public Song getLink() {
            return link;
        }

        public List getParts() {
            return parts;
        }

        public List<Object> getHeard() {
            return heard;
        }

        public void addView(final String display, final Track view) {
            // No notification is sent; only the map entry and the parent are set.
            views.put(display, view);
            view.setParent(VIEWS, this);
        }

        /** Adds the part without notifying. */
        public void addPart(final Song part) {
            parts.add(part);
            part.setParent(PARTS, this);
        }

        @Override
        protected void onBroadcast(final Object message, final Object param, final ModelObject from) {
            // The base handling runs first, then every message is kept in heard.
            super.onBroadcast(message, param, from);
            heard.add(message);
        }
    }

    /**
     * A track that has a UUID, counts its flushes, and holds the levels and peaks arrays.
     */
    public static class Track extends UniqueObject implements FlushTarget, Folder {
        short[] levels;
        long[] peaks;
        int flushes;

        @Override
        public void flush() {
            flushes++;
        }

        public int getFlushes() {
            return flushes;
        }

        public long[] getPeaks() {
            return peaks;
        }

        /** Sets the peaks through the document's change recorder. */
        public void setPeaks(final long[] values) {
            // The change is recorded with the new array before the field is overwritten.
            ChangeRecorder.forObject(this).record(PEAKS, this, values);
            peaks = values;
        }

        @Override
        public MetaType getMetaType() {
            return TRACK;
        }

        @Override
        public ModelObject duplicate() {
            return copyWith(new CopyIdentity());
        }

        public void say(final Object message) {
            broadcast(message);
        }
    }
}
