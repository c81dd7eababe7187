/*
 * Exercises parameter objects against the objects that own their values: names, numbers, flags and
 * relations are read and written, and changes notify a subscribed listener and take part in undo
 * steps. Events land in heard through one shared listener, and assertHeard checks and clears
 * exactly one. record opens an undo session and begins a step on an object; undo rolls that step
 * back, optionally redoes it, then closes the session. Gain and Levels are minimal observable
 * parameters added to a schema when the class loads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.undo.UndoSession;
import com.drarovan.ramona.undo.UndoStep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParametersTest {
    /** An observable parameter, as a caller's model has them. */
    static final class Gain extends AbstractObservableParameter {
        static final ParameterDescriptor DESCRIPTOR = new ParameterDescriptor("gain");
        /**
         * TYPE pairs the name gain with a Gain constructor reference and the descriptor's field.
         */
        static final MetaType TYPE = MetaType.of("gain", Gain::new, DESCRIPTOR.getField());

        @Override
        public ParameterState createState() {
            return null;
        }

        @Override
        public ParameterDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public MetaType getMetaType() {
            return TYPE;
        }
    }

    /**
     * A float-array parameter whose meta type takes its field from the common atoms' float-array
     * class; as the tests show, it holds the array passed in rather than a copy.
     */
    static final class Levels extends AbstractFloatArrayParameter {
        static final MetaType TYPE = MetaType.of("levels", Levels::new, FloatCommonAtoms.floatArrayClass().getField());

        @Override
        public MetaType getMetaType() {
            return TYPE;
        }
    }

    static {
        // This block runs once on class load, so both meta types are in a schema before any test
        // creates a Gain or Levels; the schema objects are not kept.
        new TypeSchema().add(Gain.TYPE);
        new TypeSchema().add(Levels.TYPE);
    }

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final List<ValueChangeEvent> heard = new ArrayList<>();
    /**
     * The method reference appends every event to heard in arrival order.
     */
    private final ValueListener<ValueChangeEvent> listener = heard::add;

    /**
     * Expects exactly one event since the last check and compares its new and old values. It then
     * empties the list so the next check starts from nothing.
     */
    private void assertHeard(final Object value, final Object oldValue) {
        assertEquals(1, heard.size());
        assertEquals(value, heard.get(0).getValue());
        assertEquals(oldValue, heard.get(0).getOldValue());
        heard.clear();
    }

    /** A step begun by a session that records the document, as the program records one. */
    private UndoStep record(final ModelObject document) throws IOException {
        // The registry is only constructed; the next line reaches it through the object's
        // getRegistry.
        new ObjectRegistry(document);
        // Each call opens a new undo session in its own temporary folder and begins a step named
        // Edit on the object's registry entry.
        return new UndoSession(tmp.newFolder(), document).beginStep(document.getRegistry().getEntry(document), "Edit");
    }

    /** Undoes the step, and redoes it when asked to; the session then ends. */
    private static void undo(final UndoStep step, final boolean redo) {
        final UndoSession session = step.getContext();
        assertTrue(session.undo(step.getNode()));
        // When redo is false, the short-circuit skips redo entirely; otherwise redo must succeed
        // too.
        assertTrue(!redo || session.redo(step.getNode()));
        session.close();
    }

    @Test
    public void parametersReadAndWriteTheirOwnersNames() throws IOException {
        final FolderData folder = (FolderData) FolderAtoms.folderType().createObject();
        final StringAttribute folderName = (StringAttribute) FolderAtoms.folderType().getObjectProperty("folder_name");
        // The folder name is written with setString and read back both directly and through its
        // attribute holder; it is not serialized.
        folderName.setString(folder, "Samples");
        assertEquals("Samples", folderName.getValue(folder));
        assertEquals("Samples", folderName.getAttributeHolder(folder).getValue());
        assertFalse(folderName.isSerialized());

        final BufferState buffer = (BufferState) FloatCommonAtoms.bufferType().createObject();
        final StringAttribute bufferName = (StringAttribute) FloatCommonAtoms.bufferType().getObjectProperty("name");
        final UndoStep step = record(buffer);
        // A buffer starts named Unnamed Buffer; matches is true at that name and false at Drums.
        assertTrue(bufferName.matches(buffer));
        bufferName.subscribe(buffer, listener);
        bufferName.setValue(buffer, "Drums");
        assertHeard("Drums", "Unnamed Buffer");
        assertFalse(bufferName.matches(buffer));
        // updateValue notifies just as setValue does, while setString below changes the name
        // without any event.
        bufferName.updateValue(buffer, "Unnamed Buffer");
        assertHeard("Unnamed Buffer", "Drums");
        assertTrue(bufferName.matches(buffer));
        bufferName.setString(buffer, "Bass");
        assertEquals("Bass", buffer.getName());
        assertTrue(heard.isEmpty());
        // Undo returns the name to Unnamed Buffer, the value before the step began.
        undo(step, false);
        assertEquals("Unnamed Buffer", buffer.getName());
    }

    @Test
    public void parametersReadAndWriteTheirOwnersNumbersAndFlags() throws IOException {
        final IntegerModel model = (IntegerModel) FloatCore.getIntSignalType().createObject();
        final FractionalPartParameter fractionalPart = IntegerModel.FRACTIONAL_PART;
        // The extreme Integer.MIN_VALUE is stored and read back unchanged.
        fractionalPart.setValue(model, Integer.MIN_VALUE);
        assertEquals(Integer.MIN_VALUE, fractionalPart.getValue(model));
        fractionalPart.setMaximum(model, 7);
        assertEquals(7, model.getMaximum());
        fractionalPart.subscribe(model, listener);
        // Setting the model directly reaches the listener subscribed through the parameter, with
        // old value MIN_VALUE.
        model.setValue(3);
        assertHeard(3, Integer.MIN_VALUE);
        assertSame(model.getWrapped(), fractionalPart.getObservable(model));

        final PeerSession session = (PeerSession) CoreAtoms.peerSessionType().createObject();
        final IntAttribute peers = (IntAttribute) CoreAtoms.peerSessionType().getObjectProperty("num_peers");
        final UndoStep step = record(session);
        // writeValue stores MAX_VALUE, and the listener is subscribed only afterwards.
        peers.writeValue(session, Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, peers.getValue(session));
        peers.subscribe(session, listener);
        peers.setValue(session, 2);
        assertHeard(2, Integer.MAX_VALUE);
        // Both setValue and updateValue notify with their old values.
        peers.updateValue(session, 1);
        assertHeard(1, 2);
        // Undo sends a single event back to MAX_VALUE, so the write made through writeValue is not
        // undone.
        undo(step, false);
        assertHeard(Integer.MAX_VALUE, 1);

        final BooleanState state = (BooleanState) FloatCore.getBooleanSignalType().createObject();
        final DefaultOutputRoutingParameter routing = BooleanState.ROUTE_TO_DEFAULT_OUTPUT;
        routing.setValue(state, true);
        assertTrue(routing.getValue(state));
        // setLive marks the state live; changing the state itself then notifies the routing
        // subscriber.
        routing.setLive(state, true);
        assertTrue(state.isLive());
        routing.subscribe(state, listener);
        state.setValue(false);
        assertHeard(false, true);

        final PasteOwner owner = (PasteOwner) FloatCore.canPasteType().createObject();
        final BooleanProperty canPaste = (BooleanProperty) FloatCore.canPasteType().getObjectProperty("can_paste");
        // Only applyPaste receives the listener, yet setValue below is heard, while
        // setValueUnchecked later changes the flag silently.
        canPaste.applyPaste(owner, listener);
        final UndoStep pasting = record(owner);
        canPaste.setValue(owner, true);
        assertHeard(true, false);
        assertEquals(Boolean.TRUE, canPaste.getValue(owner));
        canPaste.setValueUnchecked(owner, false);
        assertFalse(owner.getCanPaste());
        assertTrue(heard.isEmpty());
        assertTrue(canPaste.isHidden());
        // Undo and then redo ends at true, the value setValue wrote, not the unchecked false.
        undo(pasting, true);
        assertTrue(owner.getCanPaste());
    }

    @Test
    public void parametersReadAndWriteTheirOwnersRelations() throws IOException {
        final FolderData folder = new FolderData();
        final FolderData root = new FolderData();
        final ObjectReference parent = FolderAtoms.folderType().getRelation("parent_folder");
        final UndoStep step = record(folder);
        // Both setValue and updateValue write the parent. After undo and redo the parent is root
        // again, not updateValue's null.
        parent.setValue(folder, root);
        assertSame(root, folder.getParentFolder());
        parent.updateValue(folder, null);
        assertNull(parent.getValue(folder));
        undo(step, true);
        assertSame(root, folder.getParentFolder());

        final SourceOwner owner = (SourceOwner) FloatCore.SOURCE_OWNER.createObject();
        final SignalSource source = (SignalSource) FloatCore.sourceType().createObject();
        final SourceParameter sourceParameter = (SourceParameter) FloatCore.SOURCE_OWNER.getRelation("source");
        sourceParameter.subscribe(owner, listener);
        // setTarget notifies with old value null, while setItem clears the source without an
        // event.
        sourceParameter.setTarget(owner, source);
        assertHeard(source, null);
        assertSame(source, sourceParameter.getValue(owner));
        sourceParameter.setItem(owner, null);
        assertNull(owner.getSource());
        assertTrue(heard.isEmpty());

        final DataModelHolder holder = (DataModelHolder) FloatCore.getDataModelSignal().createObject();
        final DataModelParameter dataModel = DataModelHolder.DATA_MODEL;
        final TypedDataModel typed = new TypedDataModel();
        final DataModel plain = new DataModel();
        dataModel.subscribe(holder, listener);
        // setObjectTyped and setValueUntyped each notify with the previous model; assignValue
        // changes it silently.
        dataModel.setObjectTyped(holder, typed);
        assertHeard(typed, null);
        dataModel.setValueUntyped(holder, plain);
        assertHeard(plain, typed);
        dataModel.assignValue(holder, typed);
        assertSame(typed, dataModel.getValue(holder));
        assertTrue(heard.isEmpty());

        final SearchStateHolder stateHolder = (SearchStateHolder) ModelRegistry.searchStateSignalType().createObject();
        final SearchState state = (SearchState) ModelRegistry.defaultSearchStateSignalType().createObject();
        final ModuleSearchState searchState = SearchStateHolder.MODULE_SEARCH_STATE;
        // setItem stores the state and makes the holder its parent. The relation is not optional,
        // and the schema stays consistent.
        searchState.setItem(stateHolder, state);
        assertSame(state, searchState.getValue(stateHolder));
        assertSame(stateHolder, state.getParent());
        assertFalse(searchState.isOptional());
        assertTrue(ModelRegistry.searchStateSignalType().getSchema().isConsistent());
    }

    @Test
    public void trackAudioDestinationPresetIsNotStoredAndLoadsAFreshRoutingState() {
        final TrackAudioDestinationPreset preset = (TrackAudioDestinationPreset) CoreAtoms.trackType()
                .getObjectProperty("track_audio_destination_preset");
        // The preset is not serialized and belongs to the track type. Its routing state is loaded
        // and is among the track schema's attributes.
        assertFalse(preset.isSerialized());
        assertSame(CoreAtoms.trackType(), preset.getOwnerType());
        final RoutingState loaded = preset.getRoutingState();
        assertTrue(loaded.isLoaded());
        assertTrue(CoreAtoms.trackType().getSchema().getAttributes().contains(loaded));

        final List members = new ArrayList();
        // load swaps that state for a fresh loaded one and adds only the new state to the given
        // list.
        preset.load(members);
        assertNotSame(loaded, preset.getRoutingState());
        assertEquals(Arrays.asList(preset.getRoutingState()), members);
        assertTrue(preset.getRoutingState().isLoaded());
    }

    @Test
    public void observableValuesRecordTheChangeAndNotifyOnce() throws IOException {
        final Gain gain = new Gain();
        final UndoStep step = record(gain);
        gain.addListener(listener);
        final ParameterValue half = new ParameterValue(0.5);
        // The gain keeps the given value object itself and reports the default as the old value;
        // undo restores the default.
        gain.setValue(half);
        assertSame(half, gain.getValue());
        assertHeard(half, ParameterValue.DEFAULT);
        undo(step, false);
        assertEquals(ParameterValue.DEFAULT, gain.getValue());

        final Levels levels = new Levels();
        final UndoStep levelsStep = record(levels);
        levels.addListener(listener);
        final float[] values = {1, 2};
        // Levels keeps the array passed in, and the first event carries null as its old value.
        levels.setValue(values);
        assertSame(values, levels.getValues());
        assertHeard(values, null);
        // getCurrentValue returns the parameter itself.
        assertSame(levels, levels.getCurrentValue());
        // A copy with equal contents still counts as a change, reported with the new and old
        // arrays. Passing the same array again, as the next test does, does not.
        levels.setValue(values.clone());
        assertHeard(levels.getValues(), values);
        // Undo goes back to holding no array at all.
        undo(levelsStep, false);
        assertNull(levels.getValues());
    }

    @Test
    public void settingAnEqualValueDoesNothing() throws IOException {
        final Gain gain = new Gain();
        final UndoStep step = record(gain);
        gain.addListener(listener);
        // A value equal to the current one neither notifies nor adds to the undo step, whose count
        // stays 0.
        gain.setValue(new ParameterValue(0));
        assertTrue(heard.isEmpty());
        assertEquals(0, step.getCount());

        final Levels levels = new Levels();
        final float[] values = {1};
        levels.setValue(values);
        levels.addListener(listener);
        // Passing the array the parameter already holds is ignored as well.
        levels.setValue(values);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void removingTheLastListenerForgetsTheParameter() {
        final Gain gain = new Gain();
        gain.addListener(listener);
        // Once the only listener is removed, changes go unheard, and removing it again must end in
        // an AssertionError.
        gain.removeListener(listener);
        gain.setValue(new ParameterValue(1));
        assertTrue(heard.isEmpty());
        boolean refused = false;
        try {
            gain.removeListener(listener);
        } catch (final AssertionError expected) {
            refused = true;
        }
        assertTrue("a listener was removed from a parameter without any", refused);
    }

    @Test
    public void functionsCallTheirOwners() {
        final ChokeContainer drums = (ChokeContainer) FloatCore.chokeActionType().createObject();
        final AddEveryChokesByDst chokes = new AddEveryChokesByDst();
        // Evaluating with 36 returns null. Afterwards the container reports 38 as choked by 36,
        // but not 36 by itself.
        assertNull(chokes.evaluate(drums, Arrays.asList(36)));
        assertTrue(drums.isChokedBy(38, 36));
        assertFalse(drums.isChokedBy(36, 36));
        // The function's first item is named dst_key, its result type is the empty type, and it is
        // not an engine parameter.
        assertEquals("dst_key", chokes.getItemAt(0).getName());
        assertSame(TypeRegistry.emptyType(), chokes.getResultType());
        assertFalse(chokes.isEngineParameter());

        final AutomationTarget target = (AutomationTarget) CoreAtoms.automationTargetType().createObject();
        final AutomatableParameter parameter = (AutomatableParameter) CoreAtoms.parameterClass().createObject();
        final AutomationSelector selector = (AutomationSelector) AutomationSelectorClass.instance().createObject();
        final InitAutomationFunction init = new InitAutomationFunction();
        // Evaluating with a parameter and a selector makes that selector the target's automation
        // for the parameter. The group lists the parameter's value type, then the selector type.
        assertNull(init.evaluate(target, Arrays.asList(parameter, selector)));
        assertSame(selector, target.getAutomation(parameter));
        assertEquals(Arrays.asList(CoreAtoms.parameterClass().getValueType(),
                AutomationSelectorClass.instance().getSelectorType()), init.getGroupType().getItemTypes());
        assertSame(ReturnTypes.none(), init.getResultType());
        assertFalse(init.isEngineParameter());
    }

    @Test
    public void ramonaObjectsAreTheirOwnCoreObjects() {
        final DataModel model = (DataModel) FloatCore.getComponentSignal().createObject();
        // The created model's context is the core model and also serves as its document context.
        // clone and asModelObject both return the same object, and it has no parent.
        assertSame(FloatCore.getCoreModel(), model.getContext());
        assertSame(model.getContext(), model.getDocumentContext());
        assertSame(model, model.clone());
        assertSame(model, model.asModelObject());
        assertNull(model.getParentObject());
    }

    @Test
    public void folderNameCannotBeChanged() {
        final FolderData folder = new FolderData();
        try {
            // The folder name attribute refuses setValue with this message, and the name stays
            // empty.
            FolderData.NAME.setValue(folder, "Other");
            fail("the folder name was changed");
        } catch (final UnsupportedOperationException expected) {
            assertEquals("The value of the folder_name attribute cannot be changed", expected.getMessage());
        }
        assertEquals("", folder.getName());
    }

    @Test
    public void nonSettableRelationsRefuseToBeSet() {
        final SearchStateHolder holder = new SearchStateHolder();
        try {
            // Unlike setItem in the relations test, setValue on these relations throws
            // UnsupportedOperationException, and the holder keeps no search state.
            SearchStateHolder.MODULE_SEARCH_STATE.setValue(holder, new SearchState());
            fail("the search state was set");
        } catch (final UnsupportedOperationException expected) {
            assertEquals("module_search_state is not settable", expected.getMessage());
        }
        try {
            SourceOwner.SOURCE.setValue(new SourceOwner(), new SignalSource());
            fail("the source was set");
        } catch (final UnsupportedOperationException expected) {
        }
        assertNull(holder.getSearchState());
    }
}
