/*
 * Builds a track recorder whose many parts are created, registered and initialized in a single
 * pass of buildRecorder, then held in private fields behind final getters. Each part comes from
 * its own protected factory, so a subclass can swap any part by overriding one method while the
 * build order stays fixed. Once every part exists, the record buffer and the overdub settings are
 * linked to the record target. Live input comes from createRecorderLane.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class TrackRecorder extends RecorderDefinition
{
	/**
	 * Construction leaves every part field null; only buildRecorder assigns them, so each getter
	 * returns null until it has run.
	 */
	public TrackRecorder()
	{
		super("track_recorder", 468 );
	}


	/**
	 * Sets only the recorder type and creates no parts.
	 */
	@Override
	public void initRecorder()
	{
		setType( FloatCore.trackRecorderType());
	}


	/**
	 * For each part the steps run as create, addMember, initialize: the factory supplies the
	 * object, addMember receives it with the same revision list each time, and initialization runs
	 * only after registration. Reordering the blocks changes the order in which parts reach
	 * addMember.
	 */
	@Override
	protected void buildRecorder( List revision) 
	{
		// Runs first, so anything the base class adds for this revision comes before these parts.
		super.buildRecorder( revision);

		audioInput = newAudioInput();
		addMember( audioInput, revision);
		// Audio input is the only part started with prepare; every other part uses initialize.
		audioInput.prepare();

		midiInput = newMidiInput();
		addMember( midiInput, revision);
		midiInput.initialize();

		noteInput = newNoteInput();
		addMember( noteInput, revision);
		noteInput.initialize();

		automationLane = newAutomationLane();
		addMember( automationLane, revision);
		automationLane.initialize();

		mixerChannel = newMixerChannel();
		addMember( mixerChannel, revision);
		mixerChannel.initialize();

		sendLevels = newSendLevels();
		addMember( sendLevels, revision);
		sendLevels.initialize();

		panControl = newPanControl();
		addMember( panControl, revision);
		panControl.initialize();

		volumeControl = newVolumeControl();
		addMember( volumeControl, revision);
		volumeControl.initialize();

		muteControl = newMuteControl();
		addMember( muteControl, revision);
		muteControl.initialize();

		soloControl = newSoloControl();
		addMember( soloControl, revision);
		soloControl.initialize();

		armControl = newArmControl();
		addMember( armControl, revision);
		armControl.initialize();

		monitorControl = newMonitorControl();
		addMember( monitorControl, revision);
		monitorControl.initialize();

		clipSlots = newClipSlots();
		addMember( clipSlots, revision);
		clipSlots.initialize();

		trackMetadata = newTrackMetadata();
		addMember( trackMetadata, revision);
		trackMetadata.initialize();

		// The record buffer and record target are built here, but they are linked only at the end,
		// after every part exists.
		recordBuffer = newRecordBuffer();
		addMember( recordBuffer, revision);
		recordBuffer.initialize();

		recordTarget = newRecordTarget();
		addMember( recordTarget, revision);
		recordTarget.initialize();

		punchSettings = newPunchSettings();
		addMember( punchSettings, revision);
		punchSettings.initialize();

		loopSettings = newLoopSettings();
		addMember( loopSettings, revision);
		loopSettings.initialize();

		latencyCompensation = newLatencyCompensation();
		addMember( latencyCompensation, revision);
		latencyCompensation.initialize();

		countInSettings = newCountInSettings();
		addMember( countInSettings, revision);
		countInSettings.initialize();

		takeManager = newTakeManager();
		addMember( takeManager, revision);
		takeManager.initialize();

		quantizeSettings = newQuantizeSettings();
		addMember( quantizeSettings, revision);
		quantizeSettings.initialize();

		// Overdub settings are the second part linked to the record target at the end of this
		// method.
		overdubSettings = newOverdubSettings();
		addMember( overdubSettings, revision);
		overdubSettings.initialize();

		fileWriter = newFileWriter();
		addMember( fileWriter, revision);
		fileWriter.initialize();

		clipNamer = newClipNamer();
		addMember( clipNamer, revision);
		clipNamer.initialize();

		inputMonitor = newInputMonitor();
		addMember( inputMonitor, revision);
		inputMonitor.initialize();

		freezeState = newFreezeState();
		addMember( freezeState, revision);
		freezeState.initialize();

		// Apart from the two links at the end, no part here is handed a reference to another part.
		sourceSelector = newSourceSelector();
		addMember( sourceSelector, revision);
		sourceSelector.initialize();

		recordEnableGroup = newRecordEnableGroup();
		addMember( recordEnableGroup, revision);
		recordEnableGroup.initialize();

		punchRange = newPunchRange();
		addMember( punchRange, revision);
		punchRange.initialize();

		metronomeSettings = newMetronomeSettings();
		addMember( metronomeSettings, revision);
		metronomeSettings.initialize();

		recordLatency = newRecordLatency();
		addMember( recordLatency, revision);
		recordLatency.initialize();

		takeLanes = newTakeLanes();
		addMember( takeLanes, revision);
		takeLanes.initialize();

		pitchCorrection = newPitchCorrection();
		addMember( pitchCorrection, revision);
		pitchCorrection.initialize();

		warpSettings = newWarpSettings();
		addMember( warpSettings, revision);
		warpSettings.initialize();

		fadeSettings = newFadeSettings();
		addMember( fadeSettings, revision);
		fadeSettings.initialize();

		groupingSettings = newGroupingSettings();
		addMember( groupingSettings, revision);
		groupingSettings.initialize();

		sampleRecorder = newSampleRecorder();
		addMember( sampleRecorder, revision);
		sampleRecorder.initialize();

		clipCreator = newClipCreator();
		addMember( clipCreator, revision);
		clipCreator.initialize();

		undoRecorder = newUndoRecorder();
		addMember( undoRecorder, revision);
		undoRecorder.initialize();

		sceneSettings = newSceneSettings();
		addMember( sceneSettings, revision);
		sceneSettings.initialize();

		routingSettings = newRoutingSettings();
		addMember( routingSettings, revision);
		routingSettings.initialize();

		deviceChain = newDeviceChain();
		addMember( deviceChain, revision);
		deviceChain.initialize();

		mappingSettings = newMappingSettings();
		addMember( mappingSettings, revision);
		mappingSettings.initialize();

		exportSettings = newExportSettings();
		addMember( exportSettings, revision);
		exportSettings.initialize();

		stateStore = newStateStore();
		addMember( stateStore, revision);
		stateStore.initialize();

		timeline = newTimeline();
		addMember( timeline, revision);
		timeline.initialize();

		// The track editor is the last part added, and the links below run only after it.
		trackEditor = newTrackEditor();
		addMember( trackEditor, revision);
		trackEditor.initialize();


		// both the record buffer and the overdub settings are linked to the record target
		link( recordBuffer, recordTarget);

		// Both links read recordTarget, recordBuffer and overdubSettings, which are all assigned
		// earlier in this method; moved above those assignments, the links would receive null.
		link( overdubSettings, recordTarget);


	}


	/**
	 * Adds nothing to the base reset, and since the fields are private, this reset neither clears
	 * nor rebuilds them.
	 */
	@Override
	public void resetRecorder()
	{
		super.resetRecorder();
	}


	/**
	 * Hook for live input: createLiveInput calls it, so a subclass can return its own lane.
	 */
	protected RecorderLane createRecorderLane()
	{
		return new RecorderLane();
	}

	@Override
	public boolean isSelectable()
	{
		return false;
	}

	/**
	 * Returns the same fixed name for every instance that does not override it.
	 */
	@Override
	public String getRecorderName()
	{
		return "recording";
	}


	/**
	 * The getters are final, so a subclass changes parts only through the factories. Each getter
	 * returns the field assigned in buildRecorder, or null before that runs.
	 */
	public final AudioInput getAudioInput()
	{
		return audioInput;
	}

	/**
	 * Like every getter here, this returns the current field as is, with no null check or lazy
	 * creation.
	 */
	public final MidiInput getMidiInput()
	{
		return midiInput;
	}

	public final NoteInput getNoteInput()
	{
		return noteInput;
	}

	public final AutomationLane getAutomationLane()
	{
		return automationLane;
	}

	public final MixerChannel getMixerChannel()
	{
		return mixerChannel;
	}

	public final SendLevels getSendLevels()
	{
		return sendLevels;
	}

	public final PanControl getPanControl()
	{
		return panControl;
	}

	public final VolumeControl getVolumeControl()
	{
		return volumeControl;
	}

	public final MuteControl getMuteControl()
	{
		return muteControl;
	}

	public final SoloControl getSoloControl()
	{
		return soloControl;
	}

	public final ArmControl getArmControl()
	{
		return armControl;
	}

	public final MonitorControl getMonitorControl()
	{
		return monitorControl;
	}

	public final ClipSlots getClipSlots()
	{
		return clipSlots;
	}

	public final TrackMetadata getTrackMetadata()
	{
		return trackMetadata;
	}

	/**
	 * Returns the buffer that buildRecorder links to the record target.
	 */
	public final RecordBuffer getRecordBuffer()
	{
		return recordBuffer;
	}

	/**
	 * Returns the target to which both the record buffer and the overdub settings are linked.
	 */
	public final RecordTarget getRecordTarget()
	{
		return recordTarget;
	}

	public final PunchSettings getPunchSettings()
	{
		return punchSettings;
	}

	public final LoopSettings getLoopSettings()
	{
		return loopSettings;
	}

	public final LatencyCompensation getLatencyCompensation()
	{
		return latencyCompensation;
	}

	public final CountInSettings getCountInSettings()
	{
		return countInSettings;
	}

	public final TakeManager getTakeManager()
	{
		return takeManager;
	}

	public final QuantizeSettings getQuantizeSettings()
	{
		return quantizeSettings;
	}

	/**
	 * Returns the overdub settings that are linked to the record target during the build.
	 */
	public final OverdubSettings getOverdubSettings()
	{
		return overdubSettings;
	}

	public final FileWriter getFileWriter()
	{
		return fileWriter;
	}

	public final ClipNamer getClipNamer()
	{
		return clipNamer;
	}

	public final InputMonitor getInputMonitor()
	{
		return inputMonitor;
	}

	public final FreezeState getFreezeState()
	{
		return freezeState;
	}

	public final SourceSelector getSourceSelector()
	{
		return sourceSelector;
	}

	public final RecordEnableGroup getRecordEnableGroup()
	{
		return recordEnableGroup;
	}

	public final PunchRange getPunchRange()
	{
		return punchRange;
	}

	public final MetronomeSettings getMetronomeSettings()
	{
		return metronomeSettings;
	}

	public final RecordLatency getRecordLatency()
	{
		return recordLatency;
	}

	public final TakeLanes getTakeLanes()
	{
		return takeLanes;
	}

	public final PitchCorrection getPitchCorrection()
	{
		return pitchCorrection;
	}

	public final WarpSettings getWarpSettings()
	{
		return warpSettings;
	}

	public final FadeSettings getFadeSettings()
	{
		return fadeSettings;
	}

	public final GroupingSettings getGroupingSettings()
	{
		return groupingSettings;
	}

	public final SampleRecorder getSampleRecorder()
	{
		return sampleRecorder;
	}

	public final ClipCreator getClipCreator()
	{
		return clipCreator;
	}

	public final UndoRecorder getUndoRecorder()
	{
		return undoRecorder;
	}

	public final SceneSettings getSceneSettings()
	{
		return sceneSettings;
	}

	public final RoutingSettings getRoutingSettings()
	{
		return routingSettings;
	}

	public final DeviceChain getDeviceChain()
	{
		return deviceChain;
	}

	public final MappingSettings getMappingSettings()
	{
		return mappingSettings;
	}

	public final ExportSettings getExportSettings()
	{
		return exportSettings;
	}

	public final StateStore getStateStore()
	{
		return stateStore;
	}

	public final Timeline getTimeline()
	{
		return timeline;
	}

	public final TrackEditor getTrackEditor()
	{
		return trackEditor;
	}


	/**
	 * The factories are protected and not final, and each returns a new default instance.
	 * buildRecorder calls each one exactly once per build.
	 */
	protected AudioInput newAudioInput()
	{
		return new AudioInput();
	}

	protected MidiInput newMidiInput()
	{
		return new MidiInput();
	}

	protected NoteInput newNoteInput()
	{
		return new NoteInput();
	}

	protected AutomationLane newAutomationLane()
	{
		return new AutomationLane();
	}

	protected MixerChannel newMixerChannel()
	{
		return new MixerChannel();
	}

	protected SendLevels newSendLevels()
	{
		return new SendLevels();
	}

	protected PanControl newPanControl()
	{
		return new PanControl();
	}

	protected VolumeControl newVolumeControl()
	{
		return new VolumeControl();
	}

	protected MuteControl newMuteControl()
	{
		return new MuteControl();
	}

	protected SoloControl newSoloControl()
	{
		return new SoloControl();
	}

	protected ArmControl newArmControl()
	{
		return new ArmControl();
	}

	protected MonitorControl newMonitorControl()
	{
		return new MonitorControl();
	}

	protected ClipSlots newClipSlots()
	{
		return new ClipSlots();
	}

	protected TrackMetadata newTrackMetadata()
	{
		return new TrackMetadata();
	}

	/**
	 * Overriding this changes the first argument of the first link in buildRecorder.
	 */
	protected RecordBuffer newRecordBuffer()
	{
		return new RecordBuffer();
	}

	/**
	 * Overriding this changes the target that both links in buildRecorder point to.
	 */
	protected RecordTarget newRecordTarget()
	{
		return new RecordTarget();
	}

	protected PunchSettings newPunchSettings()
	{
		return new PunchSettings();
	}

	protected LoopSettings newLoopSettings()
	{
		return new LoopSettings();
	}

	protected LatencyCompensation newLatencyCompensation()
	{
		return new LatencyCompensation();
	}

	protected CountInSettings newCountInSettings()
	{
		return new CountInSettings();
	}

	protected TakeManager newTakeManager()
	{
		return new TakeManager();
	}

	protected QuantizeSettings newQuantizeSettings()
	{
		return new QuantizeSettings();
	}

	/**
	 * Overriding this changes the first argument of the second link in buildRecorder.
	 */
	protected OverdubSettings newOverdubSettings()
	{
		return new OverdubSettings();
	}

	protected FileWriter newFileWriter()
	{
		return new FileWriter();
	}

	protected ClipNamer newClipNamer()
	{
		return new ClipNamer();
	}

	protected InputMonitor newInputMonitor()
	{
		return new InputMonitor();
	}

	protected FreezeState newFreezeState()
	{
		return new FreezeState();
	}

	protected SourceSelector newSourceSelector()
	{
		return new SourceSelector();
	}

	protected RecordEnableGroup newRecordEnableGroup()
	{
		return new RecordEnableGroup();
	}

	protected PunchRange newPunchRange()
	{
		return new PunchRange();
	}

	protected MetronomeSettings newMetronomeSettings()
	{
		return new MetronomeSettings();
	}

	protected RecordLatency newRecordLatency()
	{
		return new RecordLatency();
	}

	protected TakeLanes newTakeLanes()
	{
		return new TakeLanes();
	}

	protected PitchCorrection newPitchCorrection()
	{
		return new PitchCorrection();
	}

	protected WarpSettings newWarpSettings()
	{
		return new WarpSettings();
	}

	protected FadeSettings newFadeSettings()
	{
		return new FadeSettings();
	}

	protected GroupingSettings newGroupingSettings()
	{
		return new GroupingSettings();
	}

	protected SampleRecorder newSampleRecorder()
	{
		return new SampleRecorder();
	}

	protected ClipCreator newClipCreator()
	{
		return new ClipCreator();
	}

	protected UndoRecorder newUndoRecorder()
	{
		return new UndoRecorder();
	}

	protected SceneSettings newSceneSettings()
	{
		return new SceneSettings();
	}

	protected RoutingSettings newRoutingSettings()
	{
		return new RoutingSettings();
	}

	protected DeviceChain newDeviceChain()
	{
		return new DeviceChain();
	}

	protected MappingSettings newMappingSettings()
	{
		return new MappingSettings();
	}

	protected ExportSettings newExportSettings()
	{
		return new ExportSettings();
	}

	protected StateStore newStateStore()
	{
		return new StateStore();
	}

	protected Timeline newTimeline()
	{
		return new Timeline();
	}

	/**
	 * This is the last factory buildRecorder calls before the links.
	 */
	protected TrackEditor newTrackEditor()
	{
		return new TrackEditor();
	}


	/**
	 * Returns whatever createRecorderLane produces, which is a new RecorderLane unless a subclass
	 * overrides it.
	 */
	@Override
	protected ModelObject createLiveInput()
	{
		return createRecorderLane();
	}


	/**
	 * Each field holds one part. It is assigned once per buildRecorder call from its factory and
	 * read by the matching getter, and nothing else in this class assigns it.
	 */
	private AudioInput audioInput;
	private MidiInput midiInput;
	private NoteInput noteInput;
	private AutomationLane automationLane;
	private MixerChannel mixerChannel;
	private SendLevels sendLevels;
	private PanControl panControl;
	private VolumeControl volumeControl;
	private MuteControl muteControl;
	private SoloControl soloControl;
	private ArmControl armControl;
	private MonitorControl monitorControl;
	private ClipSlots clipSlots;
	private TrackMetadata trackMetadata;
	private RecordBuffer recordBuffer;
	private RecordTarget recordTarget;
	private PunchSettings punchSettings;
	private LoopSettings loopSettings;
	private LatencyCompensation latencyCompensation;
	private CountInSettings countInSettings;
	private TakeManager takeManager;
	private QuantizeSettings quantizeSettings;
	private OverdubSettings overdubSettings;
	private FileWriter fileWriter;
	private ClipNamer clipNamer;
	private InputMonitor inputMonitor;
	private FreezeState freezeState;
	private SourceSelector sourceSelector;
	private RecordEnableGroup recordEnableGroup;
	private PunchRange punchRange;
	private MetronomeSettings metronomeSettings;
	private RecordLatency recordLatency;
	private TakeLanes takeLanes;
	private PitchCorrection pitchCorrection;
	private WarpSettings warpSettings;
	private FadeSettings fadeSettings;
	private GroupingSettings groupingSettings;
	private SampleRecorder sampleRecorder;
	private ClipCreator clipCreator;
	private UndoRecorder undoRecorder;
	private SceneSettings sceneSettings;
	private RoutingSettings routingSettings;
	private DeviceChain deviceChain;
	private MappingSettings mappingSettings;
	private ExportSettings exportSettings;
	private StateStore stateStore;
	private Timeline timeline;
	private TrackEditor trackEditor;
}
