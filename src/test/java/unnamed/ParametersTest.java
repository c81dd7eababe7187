package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.undo.UndoableChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ParametersTest {
    /** An observable parameter, as a caller's model has them. */
    static final class Gain extends AbstractObservableParameter {
        static final ParameterDescriptor DESCRIPTOR = new ParameterDescriptor("gain");
        static final MetaType TYPE = MetaType.of("gain", Gain::new);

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

    static final class Levels extends AbstractFloatArrayParameter {
        static final MetaType TYPE = MetaType.of("levels", Levels::new);

        @Override
        public MetaType getMetaType() {
            return TYPE;
        }
    }

    private final List<ValueChangeEvent> heard = new ArrayList<>();
    private final ValueListener<ValueChangeEvent> listener = heard::add;

    private void assertHeard(final Object value, final Object oldValue) {
        assertEquals(1, heard.size());
        assertEquals(value, heard.get(0).getValue());
        assertEquals(oldValue, heard.get(0).getOldValue());
        heard.clear();
    }

    @Test
    public void parametersReadAndWriteTheirOwnersNames() {
        final FolderData folder = (FolderData) FolderAtoms.folderType().createObject();
        final StringAttribute folderName = (StringAttribute) FolderAtoms.folderType().getObjectProperty("folder_name");
        folderName.setString(folder, "Samples");
        assertEquals("Samples", folderName.getValue(folder));
        assertEquals("Samples", folderName.getAttributeHolder(folder).getValue());
        assertFalse(folderName.isSerialized());

        final BufferState buffer = (BufferState) FloatCommonAtoms.bufferType().createObject();
        final StringAttribute bufferName = (StringAttribute) FloatCommonAtoms.bufferType().getObjectProperty("name");
        final ChangeRecorder recorder = new ChangeRecorder(buffer);
        assertTrue(bufferName.matches(buffer));
        bufferName.subscribe(buffer, listener);
        bufferName.setValue(buffer, "Drums");
        assertHeard("Drums", "Unnamed Buffer");
        assertFalse(bufferName.matches(buffer));
        bufferName.updateValue(buffer, "Unnamed Buffer");
        assertHeard("Unnamed Buffer", "Drums");
        assertTrue(bufferName.matches(buffer));
        bufferName.setString(buffer, "Bass");
        assertEquals("Bass", buffer.getName());
        assertTrue(heard.isEmpty());
        assertEquals(1, recorder.getSteps().size());
    }

    @Test
    public void parametersReadAndWriteTheirOwnersNumbersAndFlags() {
        final IntegerModel model = (IntegerModel) FloatCore.getIntSignalType().createObject();
        final FractionalPartParameter fractionalPart = IntegerModel.FRACTIONAL_PART;
        fractionalPart.setValue(model, Integer.MIN_VALUE);
        assertEquals(Integer.MIN_VALUE, fractionalPart.getValue(model));
        fractionalPart.setMaximum(model, 7);
        assertEquals(7, model.getMaximum());
        fractionalPart.subscribe(model, listener);
        model.setValue(3);
        assertHeard(3, Integer.MIN_VALUE);
        assertSame(model.getWrapped(), fractionalPart.getObservable(model));

        final PeerSession session = (PeerSession) CoreAtoms.peerSessionType().createObject();
        final IntAttribute peers = (IntAttribute) CoreAtoms.peerSessionType().getObjectProperty("num_peers");
        final ChangeRecorder recorder = new ChangeRecorder(session);
        peers.writeValue(session, Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, peers.getValue(session));
        peers.subscribe(session, listener);
        peers.setValue(session, 2);
        assertHeard(2, Integer.MAX_VALUE);
        peers.updateValue(session, 1);
        assertHeard(1, 2);
        assertEquals(1, recorder.getSteps().size());

        final BooleanState state = (BooleanState) FloatCore.getBooleanSignalType().createObject();
        final DefaultOutputRoutingParameter routing = BooleanState.ROUTE_TO_DEFAULT_OUTPUT;
        routing.setValue(state, true);
        assertTrue(routing.getValue(state));
        routing.setLive(state, true);
        assertTrue(state.isLive());
        routing.subscribe(state, listener);
        state.setValue(false);
        assertHeard(false, true);

        final PasteOwner owner = (PasteOwner) FloatCore.canPasteType().createObject();
        final BooleanProperty canPaste = (BooleanProperty) FloatCore.canPasteType().getObjectProperty("can_paste");
        canPaste.applyPaste(owner, listener);
        canPaste.setValue(owner, true);
        assertHeard(true, false);
        assertEquals(Boolean.TRUE, canPaste.getValue(owner));
        canPaste.setValueUnchecked(owner, false);
        assertFalse(owner.getCanPaste());
        assertTrue(heard.isEmpty());
        assertTrue(canPaste.isHidden());
    }

    @Test
    public void parametersReadAndWriteTheirOwnersRelations() {
        final FolderData folder = new FolderData();
        final FolderData root = new FolderData();
        final ObjectReference parent = FolderAtoms.folderType().getRelation("parent_folder");
        final ChangeRecorder recorder = new ChangeRecorder(folder);
        parent.setValue(folder, root);
        assertSame(root, folder.getParentFolder());
        parent.updateValue(folder, null);
        assertNull(parent.getValue(folder));
        assertEquals(1, recorder.getSteps().size());

        final SourceOwner owner = (SourceOwner) FloatCore.SOURCE_OWNER.createObject();
        final SignalSource source = (SignalSource) FloatCore.sourceType().createObject();
        final SourceParameter sourceParameter = (SourceParameter) FloatCore.SOURCE_OWNER.getRelation("source");
        sourceParameter.subscribe(owner, listener);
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
        assertFalse(preset.isSerialized());
        assertSame(CoreAtoms.trackType(), preset.getOwnerType());
        final RoutingState loaded = preset.getRoutingState();
        assertTrue(loaded.isLoaded());
        assertTrue(CoreAtoms.trackType().getSchema().getAttributes().contains(loaded));

        final List members = new ArrayList();
        preset.load(members);
        assertNotSame(loaded, preset.getRoutingState());
        assertEquals(Arrays.asList(preset.getRoutingState()), members);
        assertTrue(preset.getRoutingState().isLoaded());
    }

    @Test
    public void observableValuesRecordTheChangeAndNotifyOnce() {
        final Gain gain = new Gain();
        final ChangeRecorder recorder = new ChangeRecorder(gain);
        gain.addListener(listener);
        final ParameterValue half = new ParameterValue(0.5);
        gain.setValue(half);
        assertSame(half, gain.getValue());
        assertHeard(half, ParameterValue.DEFAULT);
        final UndoableChange change = recorder.getSteps().get(0).get(0);
        assertEquals("gain", change.getKey());
        assertSame(ParameterValue.DEFAULT, change.getOldValue());
        assertSame(half, change.getValue());

        final Levels levels = new Levels();
        final ChangeRecorder levelsRecorder = new ChangeRecorder(levels);
        levels.addListener(listener);
        final float[] values = {1, 2};
        levels.setValue(values);
        assertSame(values, levels.getValues());
        assertHeard(values, null);
        assertSame(levels, levels.getCurrentValue());
        levels.setValue(values.clone());
        assertHeard(levels.getValues(), values);
        assertEquals(2, levelsRecorder.getSteps().size());
    }

    @Test
    public void settingAnEqualValueDoesNothing() {
        final Gain gain = new Gain();
        final ChangeRecorder recorder = new ChangeRecorder(gain);
        gain.addListener(listener);
        gain.setValue(new ParameterValue(0));
        assertTrue(heard.isEmpty());
        assertTrue(recorder.getSteps().isEmpty());

        final Levels levels = new Levels();
        final float[] values = {1};
        levels.setValue(values);
        levels.addListener(listener);
        levels.setValue(values);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void removingTheLastListenerForgetsTheParameter() {
        final Gain gain = new Gain();
        gain.addListener(listener);
        gain.removeListener(listener);
        gain.setValue(new ParameterValue(1));
        assertTrue(heard.isEmpty());
        try {
            gain.removeListener(listener);
            fail("a listener was removed from a parameter without any");
        } catch (final AssertionError expected) {
        }
    }

    @Test
    public void functionsCallTheirOwners() {
        final ChokeContainer drums = (ChokeContainer) FloatCore.chokeActionType().createObject();
        final AddEveryChokesByDst chokes = new AddEveryChokesByDst();
        assertNull(chokes.evaluate(drums, Arrays.asList(36)));
        assertTrue(drums.isChokedBy(38, 36));
        assertFalse(drums.isChokedBy(36, 36));
        assertEquals("dst_key", chokes.getItemAt(0).getName());
        assertSame(TypeRegistry.emptyType(), chokes.getResultType());
        assertFalse(chokes.isEngineParameter());

        final AutomationTarget target = (AutomationTarget) CoreAtoms.automationTargetType().createObject();
        final AutomatableParameter parameter = (AutomatableParameter) CoreAtoms.parameterClass().createObject();
        final AutomationSelector selector = (AutomationSelector) AutomationSelectorClass.instance().createObject();
        final InitAutomationFunction init = new InitAutomationFunction();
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
