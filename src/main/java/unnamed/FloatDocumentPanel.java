/*
 * Builds and holds a fixed set of editor components on top of the DocumentPanel base. build()
 * fetches a list from FloatCore.getRegistry() and passes it to buildEntries. buildEntries first
 * lets the superclass work on that list. It then handles one component after another: it gets an
 * instance from a protected factory, stores it in its field, registers it into the same list and
 * runs its setup call. The fields are the shared state: each stays null until buildEntries reaches
 * it, and the final getters return whatever it holds at that moment. The panel's model comes by a
 * separate path, through createModel and newModel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * A subclass changes which instances are built by overriding the create factories, because
 * buildEntries reads each component through its factory. It cannot change what the getters return,
 * because every getter is final. The only constructor is package-private, so a subclass has to be
 * declared in package unnamed as well.
 */
public class FloatDocumentPanel extends DocumentPanel {

    /**
     * Component fields are mutable private references with no initializer, so each is null from
     * construction until buildEntries assigns it. Within this class, only buildEntries writes
     * them; it reads them back for the register and setup calls, and otherwise only the matching
     * getter reads them.
     */
    private HeaderSection headerSection;
    private ToolbarSection toolbarSection;
    private SidebarSection sidebarSection;
    private StatusBar statusBar;
    private MenuBar menuBar;
    private DialogHost dialogHost;
    private ScrollPane scrollPane;
    private PageView pageView;
    private ZoomControl zoomControl;
    private RulerView rulerView;
    private GridOverlay gridOverlay;
    private SelectionModel selectionModel;
    private UndoManager undoManager;
    private ClipboardHandler clipboardHandler;
    private DragController dragController;
    private KeyBindings keyBindings;
    private ColorPicker colorPicker;
    private FontChooser fontChooser;
    private PrintSettings printSettings;
    private ExportDialog exportDialog;
    private PreviewRenderer previewRenderer;
    private AutoSaveTimer autoSaveTimer;
    private RecentFilesList recentFilesList;
    private ThemeManager themeManager;
    private LayoutEngine layoutEngine;
    private ToolPalette toolPalette;
    private StatusListener statusListener;
    private FileWatcher fileWatcher;
    private DocumentLoader documentLoader;
    private DocumentSaver documentSaver;
    private SearchPanel searchPanel;
    private ReplacePanel replacePanel;
    private SpellChecker spellChecker;
    private WordCounter wordCounter;
    private HyperlinkHandler hyperlinkHandler;
    private ImageInserter imageInserter;
    private TableEditor tableEditor;
    private StyleSheet styleSheet;
    private CommentManager commentManager;
    private TrackChanges trackChanges;
    private MacroRecorder macroRecorder;
    private PrintPreview printPreview;
    private HeaderFooterEditor headerFooterEditor;
    /**
     * documentModel holds the DocumentModel that createDocumentModel returns. That is a different
     * field and a different factory path from the ModelObject that createModel returns through
     * newModel, and nothing in this class links the two objects.
     */
    private DocumentModel documentModel;
    private PageSetup pageSetup;
    private MarginGuides marginGuides;
    private OutlineView outlineView;
    private BookmarkManager bookmarkManager;
    private FootnoteManager footnoteManager;
    private TocBuilder tocBuilder;
    private IndexBuilder indexBuilder;
    private MailMergeHelper mailMergeHelper;
    private FieldEditor fieldEditor;
    private VersionHistory versionHistory;
    private RevisionTracker revisionTracker;
    private EquationEditor equationEditor;
    private ShapeTool shapeTool;
    private TextBoxTool textBoxTool;
    private FormFieldTool formFieldTool;
    private MediaEmbedder mediaEmbedder;
    private SectionBreakTool sectionBreakTool;
    private ColumnLayout columnLayout;
    private LineNumbering lineNumbering;
    private WatermarkTool watermarkTool;
    private PageBorderTool pageBorderTool;
    private BackgroundTool backgroundTool;
    private AccessibilityChecker accessibilityChecker;
    private CompatibilityChecker compatibilityChecker;
    private DocumentProperties documentProperties;
    private TemplateManager templateManager;
    private StylePainter stylePainter;
    private AutoCorrect autoCorrect;
    private Hyphenator hyphenator;
    private Thesaurus thesaurus;
    private GrammarChecker grammarChecker;
    private PageNumbering pageNumbering;
    private LineSpacingTool lineSpacingTool;
    private ParagraphTool paragraphTool;
    private IndentTool indentTool;
    private TabStopTool tabStopTool;
    private DropCapTool dropCapTool;
    private WrapTool wrapTool;
    private AnchorTool anchorTool;
    private ZoomTool zoomTool;
    private RulerTool rulerTool;
    private GridTool gridTool;
    private SnapTool snapTool;
    private AlignTool alignTool;
    private DistributeTool distributeTool;
    private GroupTool groupTool;
    private UngroupTool ungroupTool;
    private RotateTool rotateTool;
    private FlipTool flipTool;
    private CropTool cropTool;
    private PenTool penTool;
    private EraserTool eraserTool;
    private FillTool fillTool;
    private GradientTool gradientTool;
    private EyedropperTool eyedropperTool;
    private LassoTool lassoTool;
    private MagicWandTool magicWandTool;
    private CloneTool cloneTool;
    private HealingTool healingTool;
    private BlurTool blurTool;
    private SharpenTool sharpenTool;
    private SmudgeTool smudgeTool;
    private DodgeTool dodgeTool;
    private BurnTool burnTool;
    private SpongeTool spongeTool;
    private TextTool textTool;
    private SelectionTool selectionTool;
    private MoveTool moveTool;
    private ZoomPanTool zoomPanTool;
    private HandTool handTool;
    private ShapeEditor shapeEditor;
    private PathEditor pathEditor;
    private LayerPanel layerPanel;
    private HistoryPanel historyPanel;
    private PropertiesPanel propertiesPanel;
    private ToolbarPanel toolbarPanel;
    private StatusPanel statusPanel;
    private RulerPanel rulerPanel;
    private NavigatorPanel navigatorPanel;
    private ThumbnailPanel thumbnailPanel;
    private ColorPanel colorPanel;
    private SwatchPanel swatchPanel;
    private BrushPanel brushPanel;
    private FontPanel fontPanel;
    private ParagraphPanel paragraphPanel;
    private TablePanel tablePanel;
    private ImagePanel imagePanel;
    private EffectsPanel effectsPanel;
    private FilterPanel filterPanel;
    private ExportPanel exportPanel;
    private ImportPanel importPanel;
    private PrintPanel printPanel;
    private ReviewPanel reviewPanel;
    private CommentPanel commentPanel;
    private TrackPanel trackPanel;
    private MacroPanel macroPanel;
    private ScriptPanel scriptPanel;
    private PluginPanel pluginPanel;
    private SettingsPanel settingsPanel;
    private PreferencesPanel preferencesPanel;
    private ShortcutPanel shortcutPanel;
    private HelpPanel helpPanel;
    private AboutPanel aboutPanel;
    private UpdatePanel updatePanel;
    private LicensePanel licensePanel;
    private AccountPanel accountPanel;
    private SyncPanel syncPanel;
    private CloudPanel cloudPanel;
    private LanguagePanel languagePanel;
    private AccessibilityPanel accessibilityPanel;
    private DictionaryPanel dictionaryPanel;
    private ProofingPanel proofingPanel;
    private ReviewSettingsPanel reviewSettingsPanel;
    private LayoutPanel layoutPanel;
    private GuidesPanel guidesPanel;
    private SnapPanel snapPanel;
    private GridPanel gridPanel;
    private RulersPanel rulersPanel;
    private ZoomPanel zoomPanel;
    private NavigationPanel navigationPanel;
    private OutlinePanel outlinePanel;
    private SearchResultsPanel searchResultsPanel;
    private ReplaceResultsPanel replaceResultsPanel;
    private SidebarPanel sidebarPanel;
    private InspectorPanel inspectorPanel;
    private DebugPanel debugPanel;
    private LogPanel logPanel;
    private TaskPanel taskPanel;
    /**
     * notificationPanel is the last field buildEntries fills. On a first build, a non-null value
     * here means that every earlier entry's factory, register and setup steps returned without
     * throwing.
     */
    private NotificationPanel notificationPanel;

    /**
     * Construction only forwards fixed arguments to DocumentPanel and creates no components, so a
     * new instance has every component field null until build() runs. Because the constructor is
     * package-private, instances can only be created from package unnamed.
     */
    FloatDocumentPanel() {
        // The string key and the number reach DocumentPanel unchanged; this class reads neither of
        // them back, and what they control is decided in the superclass.
        super("float_document", 46);
    }

    /**
     * Entry point for filling the panel: it fetches the registry from FloatCore and passes it on,
     * keeping no reference to the list. Calling build again runs the whole sequence again: each
     * factory is called anew and every component field is overwritten. Nothing in this class
     * removes the instances registered by the earlier run.
     */
    @Override
    public void build() {
        // FloatCore.getRegistry() is evaluated on every build call, so each run registers into
        // whichever list it returns at that moment. A null result is not checked here; it is
        // passed on to the superclass and to every register call as it is.
        buildEntries(FloatCore.getRegistry());
    }

    // Each entry is created through its factory, registered, then set up, in declaration order.
    @Override
    protected void buildEntries(List registry) {
        // The superclass gets the registry first, so whatever DocumentPanel adds to it or reads
        // from it happens before any component of this class is created or registered. The
        // parameter is a raw List, so the compiler does not check the element type of anything
        // added to it here or by the superclass.
        super.buildEntries(registry);

        // The field is assigned before register and setup, and both of those act on the field. If
        // a factory returns null, the setup call two lines later throws NullPointerException and
        // buildEntries stops. Every later field then keeps its previous value: null on a first
        // build, or the earlier instance on a rebuild.
        headerSection = createHeaderSection();
        // register receives the component together with the list handed to buildEntries, and it
        // runs before the component's own setup call, so each entry is already registered while it
        // sets itself up. register is not declared in this class; what it does with a null or
        // duplicate entry is decided where it is inherited from.
        register(headerSection, registry);
        // If a setup call throws, that component stays stored in its field and registered, but no
        // later entry is built. The method name is chosen per entry: initialize() here, elsewhere
        // an initializeXxx method, setUp(), prepare() or complete(). A new entry therefore needs
        // the call its type actually offers.
        headerSection.initialize();

        toolbarSection = createToolbarSection();
        register(toolbarSection, registry);
        toolbarSection.initialize();

        sidebarSection = createSidebarSection();
        register(sidebarSection, registry);
        sidebarSection.initialize();

        statusBar = createStatusBar();
        register(statusBar, registry);
        statusBar.initialize();

        menuBar = createMenuBar();
        register(menuBar, registry);
        menuBar.initialize();

        dialogHost = createDialogHost();
        register(dialogHost, registry);
        dialogHost.initialize();

        scrollPane = createScrollPane();
        register(scrollPane, registry);
        scrollPane.initialize();

        pageView = createPageView();
        register(pageView, registry);
        pageView.initialize();

        zoomControl = createZoomControl();
        register(zoomControl, registry);
        zoomControl.initialize();

        rulerView = createRulerView();
        register(rulerView, registry);
        rulerView.initialize();

        gridOverlay = createGridOverlay();
        register(gridOverlay, registry);
        gridOverlay.initialize();

        // selectionModel is created only after the header, toolbar and sidebar sections, status
        // bar, menu bar, dialog host, scroll pane, page view, zoom control, ruler view and grid
        // overlay have run their setup. On a first build, none of those setup calls can get a
        // selection model from this panel's getter, because getSelectionModel() still returns null
        // then.
        selectionModel = createSelectionModel();
        register(selectionModel, registry);
        selectionModel.initialize();

        // undoManager comes after selectionModel and before clipboardHandler and dragController.
        // Reordering these blocks changes which sibling getters already return non-null values
        // while each setup call runs, so moving a block needs a check of what the affected setup
        // code reads from this panel.
        undoManager = createUndoManager();
        register(undoManager, registry);
        undoManager.initialize();

        clipboardHandler = createClipboardHandler();
        register(clipboardHandler, registry);
        clipboardHandler.initialize();

        dragController = createDragController();
        register(dragController, registry);
        dragController.initialize();

        keyBindings = createKeyBindings();
        register(keyBindings, registry);
        keyBindings.initialize();

        colorPicker = createColorPicker();
        register(colorPicker, registry);
        colorPicker.initialize();

        fontChooser = createFontChooser();
        register(fontChooser, registry);
        fontChooser.initialize();

        printSettings = createPrintSettings();
        register(printSettings, registry);
        printSettings.initialize();

        exportDialog = createExportDialog();
        register(exportDialog, registry);
        exportDialog.initialize();

        previewRenderer = createPreviewRenderer();
        register(previewRenderer, registry);
        previewRenderer.initialize();

        autoSaveTimer = createAutoSaveTimer();
        register(autoSaveTimer, registry);
        autoSaveTimer.initialize();

        recentFilesList = createRecentFilesList();
        register(recentFilesList, registry);
        recentFilesList.initialize();

        themeManager = createThemeManager();
        register(themeManager, registry);
        themeManager.initialize();

        // layoutEngine is set up after themeManager and just before toolPalette. On a first build,
        // components earlier in the sequence, such as pageView, rulerView and scrollPane, have
        // already finished their setup while getLayoutEngine() still returns null.
        layoutEngine = createLayoutEngine();
        register(layoutEngine, registry);
        layoutEngine.initialize();

        toolPalette = createToolPalette();
        register(toolPalette, registry);
        toolPalette.initialize();

        // From here the setup call is no longer uniform. statusListener, fileWatcher and
        // documentSaver use their own initializeXxx methods, and documentLoader uses setUp(). A
        // factory override may only narrow its declared return type, so these type-specific calls
        // keep compiling against whatever a subclass returns.
        statusListener = createStatusListener();
        register(statusListener, registry);
        statusListener.initializeStatusListener();

        fileWatcher = createFileWatcher();
        register(fileWatcher, registry);
        fileWatcher.initializeFileWatcher();

        // documentLoader and documentSaver are built well before documentModel. On a first build,
        // their setup therefore runs while getDocumentModel() still returns null; on a rebuild, it
        // returns the previous build's instance.
        documentLoader = createDocumentLoader();
        register(documentLoader, registry);
        documentLoader.setUp();

        documentSaver = createDocumentSaver();
        register(documentSaver, registry);
        documentSaver.initializeDocumentSaver();

        searchPanel = createSearchPanel();
        register(searchPanel, registry);
        searchPanel.initialize();

        // replacePanel is built directly after searchPanel, so its setup already finds
        // getSearchPanel() non-null. searchPanel's own setup sees getReplacePanel() as null on a
        // first build.
        replacePanel = createReplacePanel();
        register(replacePanel, registry);
        replacePanel.initialize();

        spellChecker = createSpellChecker();
        register(spellChecker, registry);
        spellChecker.initialize();

        wordCounter = createWordCounter();
        register(wordCounter, registry);
        wordCounter.initialize();

        hyperlinkHandler = createHyperlinkHandler();
        register(hyperlinkHandler, registry);
        hyperlinkHandler.initialize();

        imageInserter = createImageInserter();
        register(imageInserter, registry);
        imageInserter.initialize();

        tableEditor = createTableEditor();
        register(tableEditor, registry);
        tableEditor.initialize();

        // styleSheet is set up long before stylePainter, which is built in the later group next to
        // templateManager. stylePainter's setup therefore runs with getStyleSheet() already set,
        // while styleSheet's setup sees getStylePainter() as null on a first build.
        styleSheet = createStyleSheet();
        register(styleSheet, registry);
        styleSheet.initialize();

        // commentManager is built here, long before commentPanel near the end of the sequence.
        // commentPanel's prepare() therefore runs with getCommentManager() already set, while
        // commentManager's own setup sees getCommentPanel() as null on a first build.
        commentManager = createCommentManager();
        register(commentManager, registry);
        commentManager.initializeCommentManager();

        trackChanges = createTrackChanges();
        register(trackChanges, registry);
        trackChanges.initialize();

        macroRecorder = createMacroRecorder();
        register(macroRecorder, registry);
        macroRecorder.initializeMacroRecorder();

        printPreview = createPrintPreview();
        register(printPreview, registry);
        printPreview.initializePrintPreview();

        headerFooterEditor = createHeaderFooterEditor();
        register(headerFooterEditor, registry);
        headerFooterEditor.initialize();

        // documentModel is created only after the loader, saver, search, spelling, style, comment
        // and header-footer components have completed their setup. pageSetup and the blocks after
        // it run their setup with getDocumentModel() already non-null, even on a first build.
        documentModel = createDocumentModel();
        register(documentModel, registry);
        documentModel.initialize();

        pageSetup = createPageSetup();
        register(pageSetup, registry);
        pageSetup.initialize();

        marginGuides = createMarginGuides();
        register(marginGuides, registry);
        marginGuides.initialize();

        outlineView = createOutlineView();
        register(outlineView, registry);
        outlineView.initializeOutlineView();

        // outlineView, bookmarkManager, footnoteManager, tocBuilder and indexBuilder each use
        // their own initializeXxx method. tocBuilder and indexBuilder come after the other three,
        // so their setup can already reach those three through this panel's getters.
        bookmarkManager = createBookmarkManager();
        register(bookmarkManager, registry);
        bookmarkManager.initializeBookmarkManager();

        footnoteManager = createFootnoteManager();
        register(footnoteManager, registry);
        footnoteManager.initializeFootnoteManager();

        tocBuilder = createTocBuilder();
        register(tocBuilder, registry);
        tocBuilder.initializeTocBuilder();

        indexBuilder = createIndexBuilder();
        register(indexBuilder, registry);
        indexBuilder.initializeIndexBuilder();

        mailMergeHelper = createMailMergeHelper();
        register(mailMergeHelper, registry);
        mailMergeHelper.initialize();

        fieldEditor = createFieldEditor();
        register(fieldEditor, registry);
        fieldEditor.initializeFieldEditor();

        versionHistory = createVersionHistory();
        register(versionHistory, registry);
        versionHistory.initializeVersionHistory();

        // revisionTracker, equationEditor and shapeTool use setUp(); the text box, form field,
        // media and section break tools after them switch back to initializeXxx methods.
        // versionHistory is built just before, so revisionTracker's setup already finds
        // getVersionHistory() non-null.
        revisionTracker = createRevisionTracker();
        register(revisionTracker, registry);
        revisionTracker.setUp();

        equationEditor = createEquationEditor();
        register(equationEditor, registry);
        equationEditor.setUp();

        shapeTool = createShapeTool();
        register(shapeTool, registry);
        shapeTool.setUp();

        textBoxTool = createTextBoxTool();
        register(textBoxTool, registry);
        textBoxTool.initializeTextBoxTool();

        formFieldTool = createFormFieldTool();
        register(formFieldTool, registry);
        formFieldTool.initializeFormFieldTool();

        mediaEmbedder = createMediaEmbedder();
        register(mediaEmbedder, registry);
        mediaEmbedder.initializeMediaEmbedder();

        sectionBreakTool = createSectionBreakTool();
        register(sectionBreakTool, registry);
        sectionBreakTool.initializeSectionBreakTool();

        // columnLayout, lineNumbering, watermarkTool and pageBorderTool use setUp(), then
        // backgroundTool uses its own initializeXxx method again. Calling a method name that the
        // declared type lacks is a compile error, so a mismatch shows up when building the code,
        // not when it runs.
        columnLayout = createColumnLayout();
        register(columnLayout, registry);
        columnLayout.setUp();

        lineNumbering = createLineNumbering();
        register(lineNumbering, registry);
        lineNumbering.setUp();

        watermarkTool = createWatermarkTool();
        register(watermarkTool, registry);
        watermarkTool.setUp();

        pageBorderTool = createPageBorderTool();
        register(pageBorderTool, registry);
        pageBorderTool.setUp();

        backgroundTool = createBackgroundTool();
        register(backgroundTool, registry);
        backgroundTool.initializeBackgroundTool();

        accessibilityChecker = createAccessibilityChecker();
        register(accessibilityChecker, registry);
        accessibilityChecker.setUp();

        compatibilityChecker = createCompatibilityChecker();
        register(compatibilityChecker, registry);
        compatibilityChecker.setUp();

        documentProperties = createDocumentProperties();
        register(documentProperties, registry);
        documentProperties.initializeDocumentProperties();

        // templateManager through lineSpacingTool use the plain initialize() call again.
        // templateManager is built after both styleSheet and documentModel, so its setup can reach
        // either of them through this panel's getters on any build.
        templateManager = createTemplateManager();
        register(templateManager, registry);
        templateManager.initialize();

        stylePainter = createStylePainter();
        register(stylePainter, registry);
        stylePainter.initialize();

        autoCorrect = createAutoCorrect();
        register(autoCorrect, registry);
        autoCorrect.initialize();

        hyphenator = createHyphenator();
        register(hyphenator, registry);
        hyphenator.initialize();

        thesaurus = createThesaurus();
        register(thesaurus, registry);
        thesaurus.initialize();

        grammarChecker = createGrammarChecker();
        register(grammarChecker, registry);
        grammarChecker.initialize();

        pageNumbering = createPageNumbering();
        register(pageNumbering, registry);
        pageNumbering.initialize();

        lineSpacingTool = createLineSpacingTool();
        register(lineSpacingTool, registry);
        lineSpacingTool.initialize();

        paragraphTool = createParagraphTool();
        register(paragraphTool, registry);
        paragraphTool.initializeParagraphTool();

        indentTool = createIndentTool();
        register(indentTool, registry);
        indentTool.initialize();

        tabStopTool = createTabStopTool();
        register(tabStopTool, registry);
        tabStopTool.initializeTabStopTool();

        dropCapTool = createDropCapTool();
        register(dropCapTool, registry);
        dropCapTool.initializeDropCapTool();

        wrapTool = createWrapTool();
        register(wrapTool, registry);
        wrapTool.setUp();

        anchorTool = createAnchorTool();
        register(anchorTool, registry);
        anchorTool.initializeAnchorTool();

        // zoomTool is a separate instance from zoomControl near the top, and from zoomPanTool and
        // zoomPanel further down. Each has its own factory and field, so overriding one factory
        // leaves the other zoom components as they were.
        zoomTool = createZoomTool();
        register(zoomTool, registry);
        zoomTool.initializeZoomTool();

        rulerTool = createRulerTool();
        register(rulerTool, registry);
        rulerTool.initializeRulerTool();

        gridTool = createGridTool();
        register(gridTool, registry);
        gridTool.setUp();

        snapTool = createSnapTool();
        register(snapTool, registry);
        snapTool.initializeSnapTool();

        // groupTool is built before ungroupTool, so ungroupTool's setup sees a non-null
        // getGroupTool(). groupTool's setup sees getUngroupTool() as null on a first build, or as
        // the previous build's instance on a rebuild.
        alignTool = createAlignTool();
        register(alignTool, registry);
        alignTool.initialize();

        distributeTool = createDistributeTool();
        register(distributeTool, registry);
        distributeTool.initialize();

        groupTool = createGroupTool();
        register(groupTool, registry);
        groupTool.initializeGroupTool();

        ungroupTool = createUngroupTool();
        register(ungroupTool, registry);
        ungroupTool.initializeUngroupTool();

        rotateTool = createRotateTool();
        register(rotateTool, registry);
        rotateTool.initialize();

        flipTool = createFlipTool();
        register(flipTool, registry);
        flipTool.setUp();

        cropTool = createCropTool();
        register(cropTool, registry);
        cropTool.initializeCropTool();

        // penTool through magicWandTool form the last run of entries that use initialize(); every
        // entry from cloneTool onward uses a different setup call.
        penTool = createPenTool();
        register(penTool, registry);
        penTool.initialize();

        eraserTool = createEraserTool();
        register(eraserTool, registry);
        eraserTool.initialize();

        fillTool = createFillTool();
        register(fillTool, registry);
        fillTool.initialize();

        gradientTool = createGradientTool();
        register(gradientTool, registry);
        gradientTool.initialize();

        eyedropperTool = createEyedropperTool();
        register(eyedropperTool, registry);
        eyedropperTool.initialize();

        lassoTool = createLassoTool();
        register(lassoTool, registry);
        lassoTool.initialize();

        magicWandTool = createMagicWandTool();
        register(magicWandTool, registry);
        magicWandTool.initialize();

        // From cloneTool up to taskPanel, every entry uses prepare() for setup; only
        // notificationPanel, the final entry, differs.
        cloneTool = createCloneTool();
        register(cloneTool, registry);
        cloneTool.prepare();

        healingTool = createHealingTool();
        register(healingTool, registry);
        healingTool.prepare();

        blurTool = createBlurTool();
        register(blurTool, registry);
        blurTool.prepare();

        sharpenTool = createSharpenTool();
        register(sharpenTool, registry);
        sharpenTool.prepare();

        smudgeTool = createSmudgeTool();
        register(smudgeTool, registry);
        smudgeTool.prepare();

        dodgeTool = createDodgeTool();
        register(dodgeTool, registry);
        dodgeTool.prepare();

        burnTool = createBurnTool();
        register(burnTool, registry);
        burnTool.prepare();

        spongeTool = createSpongeTool();
        register(spongeTool, registry);
        spongeTool.prepare();

        textTool = createTextTool();
        register(textTool, registry);
        textTool.prepare();

        selectionTool = createSelectionTool();
        register(selectionTool, registry);
        selectionTool.prepare();

        moveTool = createMoveTool();
        register(moveTool, registry);
        moveTool.prepare();

        zoomPanTool = createZoomPanTool();
        register(zoomPanTool, registry);
        zoomPanTool.prepare();

        handTool = createHandTool();
        register(handTool, registry);
        handTool.prepare();

        shapeEditor = createShapeEditor();
        register(shapeEditor, registry);
        shapeEditor.prepare();

        pathEditor = createPathEditor();
        register(pathEditor, registry);
        pathEditor.prepare();

        // layerPanel and the panel blocks after it come after every tool block. On a first build,
        // each panel's prepare() therefore runs with the tool getters already non-null, while no
        // tool's setup could see any of these later panels.
        layerPanel = createLayerPanel();
        register(layerPanel, registry);
        layerPanel.prepare();

        historyPanel = createHistoryPanel();
        register(historyPanel, registry);
        historyPanel.prepare();

        propertiesPanel = createPropertiesPanel();
        register(propertiesPanel, registry);
        propertiesPanel.prepare();

        toolbarPanel = createToolbarPanel();
        register(toolbarPanel, registry);
        toolbarPanel.prepare();

        statusPanel = createStatusPanel();
        register(statusPanel, registry);
        statusPanel.prepare();

        rulerPanel = createRulerPanel();
        register(rulerPanel, registry);
        rulerPanel.prepare();

        navigatorPanel = createNavigatorPanel();
        register(navigatorPanel, registry);
        navigatorPanel.prepare();

        thumbnailPanel = createThumbnailPanel();
        register(thumbnailPanel, registry);
        thumbnailPanel.prepare();

        colorPanel = createColorPanel();
        register(colorPanel, registry);
        colorPanel.prepare();

        swatchPanel = createSwatchPanel();
        register(swatchPanel, registry);
        swatchPanel.prepare();

        brushPanel = createBrushPanel();
        register(brushPanel, registry);
        brushPanel.prepare();

        fontPanel = createFontPanel();
        register(fontPanel, registry);
        fontPanel.prepare();

        paragraphPanel = createParagraphPanel();
        register(paragraphPanel, registry);
        paragraphPanel.prepare();

        tablePanel = createTablePanel();
        register(tablePanel, registry);
        tablePanel.prepare();

        imagePanel = createImagePanel();
        register(imagePanel, registry);
        imagePanel.prepare();

        effectsPanel = createEffectsPanel();
        register(effectsPanel, registry);
        effectsPanel.prepare();

        filterPanel = createFilterPanel();
        register(filterPanel, registry);
        filterPanel.prepare();

        exportPanel = createExportPanel();
        register(exportPanel, registry);
        exportPanel.prepare();

        importPanel = createImportPanel();
        register(importPanel, registry);
        importPanel.prepare();

        printPanel = createPrintPanel();
        register(printPanel, registry);
        printPanel.prepare();

        reviewPanel = createReviewPanel();
        register(reviewPanel, registry);
        reviewPanel.prepare();

        commentPanel = createCommentPanel();
        register(commentPanel, registry);
        commentPanel.prepare();

        trackPanel = createTrackPanel();
        register(trackPanel, registry);
        trackPanel.prepare();

        macroPanel = createMacroPanel();
        register(macroPanel, registry);
        macroPanel.prepare();

        scriptPanel = createScriptPanel();
        register(scriptPanel, registry);
        scriptPanel.prepare();

        pluginPanel = createPluginPanel();
        register(pluginPanel, registry);
        pluginPanel.prepare();

        settingsPanel = createSettingsPanel();
        register(settingsPanel, registry);
        settingsPanel.prepare();

        preferencesPanel = createPreferencesPanel();
        register(preferencesPanel, registry);
        preferencesPanel.prepare();

        shortcutPanel = createShortcutPanel();
        register(shortcutPanel, registry);
        shortcutPanel.prepare();

        helpPanel = createHelpPanel();
        register(helpPanel, registry);
        helpPanel.prepare();

        aboutPanel = createAboutPanel();
        register(aboutPanel, registry);
        aboutPanel.prepare();

        updatePanel = createUpdatePanel();
        register(updatePanel, registry);
        updatePanel.prepare();

        licensePanel = createLicensePanel();
        register(licensePanel, registry);
        licensePanel.prepare();

        accountPanel = createAccountPanel();
        register(accountPanel, registry);
        accountPanel.prepare();

        syncPanel = createSyncPanel();
        register(syncPanel, registry);
        syncPanel.prepare();

        cloudPanel = createCloudPanel();
        register(cloudPanel, registry);
        cloudPanel.prepare();

        languagePanel = createLanguagePanel();
        register(languagePanel, registry);
        languagePanel.prepare();

        accessibilityPanel = createAccessibilityPanel();
        register(accessibilityPanel, registry);
        accessibilityPanel.prepare();

        dictionaryPanel = createDictionaryPanel();
        register(dictionaryPanel, registry);
        dictionaryPanel.prepare();

        proofingPanel = createProofingPanel();
        register(proofingPanel, registry);
        proofingPanel.prepare();

        reviewSettingsPanel = createReviewSettingsPanel();
        register(reviewSettingsPanel, registry);
        reviewSettingsPanel.prepare();

        layoutPanel = createLayoutPanel();
        register(layoutPanel, registry);
        layoutPanel.prepare();

        guidesPanel = createGuidesPanel();
        register(guidesPanel, registry);
        guidesPanel.prepare();

        snapPanel = createSnapPanel();
        register(snapPanel, registry);
        snapPanel.prepare();

        gridPanel = createGridPanel();
        register(gridPanel, registry);
        gridPanel.prepare();

        rulersPanel = createRulersPanel();
        register(rulersPanel, registry);
        rulersPanel.prepare();

        zoomPanel = createZoomPanel();
        register(zoomPanel, registry);
        zoomPanel.prepare();

        navigationPanel = createNavigationPanel();
        register(navigationPanel, registry);
        navigationPanel.prepare();

        outlinePanel = createOutlinePanel();
        register(outlinePanel, registry);
        outlinePanel.prepare();

        // searchResultsPanel and replaceResultsPanel come long after searchPanel and replacePanel,
        // so their prepare() calls find both of those getters already set, even on a first build.
        searchResultsPanel = createSearchResultsPanel();
        register(searchResultsPanel, registry);
        searchResultsPanel.prepare();

        replaceResultsPanel = createReplaceResultsPanel();
        register(replaceResultsPanel, registry);
        replaceResultsPanel.prepare();

        sidebarPanel = createSidebarPanel();
        register(sidebarPanel, registry);
        sidebarPanel.prepare();

        inspectorPanel = createInspectorPanel();
        register(inspectorPanel, registry);
        inspectorPanel.prepare();

        debugPanel = createDebugPanel();
        register(debugPanel, registry);
        debugPanel.prepare();

        logPanel = createLogPanel();
        register(logPanel, registry);
        logPanel.prepare();

        taskPanel = createTaskPanel();
        register(taskPanel, registry);
        taskPanel.prepare();

        // notificationPanel is the final entry and the only one set up with complete(). When that
        // call returns, buildEntries has assigned and registered every component field of this
        // class.
        notificationPanel = createNotificationPanel();
        register(notificationPanel, registry);
        // complete() runs after every other entry has been registered and set up. A block appended
        // after this one would be created and set up after complete() rather than before it.
        notificationPanel.complete();
    }

    /**
     * Passes straight to DocumentPanel.refresh. No component field is read or reset here, so a
     * refresh neither rebuilds the entries nor repeats their setup calls.
     */
    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * Supplies the concrete model that createModel hands out. It is protected and not final, so a
     * subclass can return a FloatDocumentModel subtype while createModel keeps its delegation.
     * Each call builds a new instance, and this class caches none.
     */
    protected FloatDocumentModel newModel() {
        return new FloatDocumentModel();
    }

    /**
     * The result depends neither on whether build has run nor on any component's state, so callers
     * get false both before and after buildEntries.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Getters return the field as it stands and never build on demand. Before build() each returns
     * null; after a rebuild each returns the newest instance, not the one registered first.
     * Because they are final, they reflect exactly what buildEntries stored, whatever a subclass's
     * factories return.
     */
    public final HeaderSection getHeaderSection() { return headerSection; }
    public final ToolbarSection getToolbarSection() { return toolbarSection; }
    public final SidebarSection getSidebarSection() { return sidebarSection; }
    public final StatusBar getStatusBar() { return statusBar; }
    public final MenuBar getMenuBar() { return menuBar; }
    public final DialogHost getDialogHost() { return dialogHost; }
    public final ScrollPane getScrollPane() { return scrollPane; }
    public final PageView getPageView() { return pageView; }
    public final ZoomControl getZoomControl() { return zoomControl; }
    public final RulerView getRulerView() { return rulerView; }
    public final GridOverlay getGridOverlay() { return gridOverlay; }
    public final SelectionModel getSelectionModel() { return selectionModel; }
    public final UndoManager getUndoManager() { return undoManager; }
    public final ClipboardHandler getClipboardHandler() { return clipboardHandler; }
    public final DragController getDragController() { return dragController; }
    public final KeyBindings getKeyBindings() { return keyBindings; }
    public final ColorPicker getColorPicker() { return colorPicker; }
    public final FontChooser getFontChooser() { return fontChooser; }
    public final PrintSettings getPrintSettings() { return printSettings; }
    public final ExportDialog getExportDialog() { return exportDialog; }
    public final PreviewRenderer getPreviewRenderer() { return previewRenderer; }
    public final AutoSaveTimer getAutoSaveTimer() { return autoSaveTimer; }
    public final RecentFilesList getRecentFilesList() { return recentFilesList; }
    public final ThemeManager getThemeManager() { return themeManager; }
    public final LayoutEngine getLayoutEngine() { return layoutEngine; }
    public final ToolPalette getToolPalette() { return toolPalette; }
    public final StatusListener getStatusListener() { return statusListener; }
    public final FileWatcher getFileWatcher() { return fileWatcher; }
    public final DocumentLoader getDocumentLoader() { return documentLoader; }
    public final DocumentSaver getDocumentSaver() { return documentSaver; }
    public final SearchPanel getSearchPanel() { return searchPanel; }
    public final ReplacePanel getReplacePanel() { return replacePanel; }
    public final SpellChecker getSpellChecker() { return spellChecker; }
    public final WordCounter getWordCounter() { return wordCounter; }
    public final HyperlinkHandler getHyperlinkHandler() { return hyperlinkHandler; }
    public final ImageInserter getImageInserter() { return imageInserter; }
    public final TableEditor getTableEditor() { return tableEditor; }
    public final StyleSheet getStyleSheet() { return styleSheet; }
    public final CommentManager getCommentManager() { return commentManager; }
    public final TrackChanges getTrackChanges() { return trackChanges; }
    public final MacroRecorder getMacroRecorder() { return macroRecorder; }
    public final PrintPreview getPrintPreview() { return printPreview; }
    public final HeaderFooterEditor getHeaderFooterEditor() { return headerFooterEditor; }
    /**
     * Returns the DocumentModel built by createDocumentModel during buildEntries, not the
     * ModelObject produced by createModel and newModel.
     */
    public final DocumentModel getDocumentModel() { return documentModel; }
    public final PageSetup getPageSetup() { return pageSetup; }
    public final MarginGuides getMarginGuides() { return marginGuides; }
    public final OutlineView getOutlineView() { return outlineView; }
    public final BookmarkManager getBookmarkManager() { return bookmarkManager; }
    public final FootnoteManager getFootnoteManager() { return footnoteManager; }
    public final TocBuilder getTocBuilder() { return tocBuilder; }
    public final IndexBuilder getIndexBuilder() { return indexBuilder; }
    public final MailMergeHelper getMailMergeHelper() { return mailMergeHelper; }
    public final FieldEditor getFieldEditor() { return fieldEditor; }
    public final VersionHistory getVersionHistory() { return versionHistory; }
    public final RevisionTracker getRevisionTracker() { return revisionTracker; }
    public final EquationEditor getEquationEditor() { return equationEditor; }
    public final ShapeTool getShapeTool() { return shapeTool; }
    public final TextBoxTool getTextBoxTool() { return textBoxTool; }
    public final FormFieldTool getFormFieldTool() { return formFieldTool; }
    public final MediaEmbedder getMediaEmbedder() { return mediaEmbedder; }
    public final SectionBreakTool getSectionBreakTool() { return sectionBreakTool; }
    public final ColumnLayout getColumnLayout() { return columnLayout; }
    public final LineNumbering getLineNumbering() { return lineNumbering; }
    public final WatermarkTool getWatermarkTool() { return watermarkTool; }
    public final PageBorderTool getPageBorderTool() { return pageBorderTool; }
    public final BackgroundTool getBackgroundTool() { return backgroundTool; }
    public final AccessibilityChecker getAccessibilityChecker() { return accessibilityChecker; }
    public final CompatibilityChecker getCompatibilityChecker() { return compatibilityChecker; }
    public final DocumentProperties getDocumentProperties() { return documentProperties; }
    public final TemplateManager getTemplateManager() { return templateManager; }
    public final StylePainter getStylePainter() { return stylePainter; }
    public final AutoCorrect getAutoCorrect() { return autoCorrect; }
    public final Hyphenator getHyphenator() { return hyphenator; }
    public final Thesaurus getThesaurus() { return thesaurus; }
    public final GrammarChecker getGrammarChecker() { return grammarChecker; }
    public final PageNumbering getPageNumbering() { return pageNumbering; }
    public final LineSpacingTool getLineSpacingTool() { return lineSpacingTool; }
    public final ParagraphTool getParagraphTool() { return paragraphTool; }
    public final IndentTool getIndentTool() { return indentTool; }
    public final TabStopTool getTabStopTool() { return tabStopTool; }
    public final DropCapTool getDropCapTool() { return dropCapTool; }
    public final WrapTool getWrapTool() { return wrapTool; }
    public final AnchorTool getAnchorTool() { return anchorTool; }
    public final ZoomTool getZoomTool() { return zoomTool; }
    public final RulerTool getRulerTool() { return rulerTool; }
    public final GridTool getGridTool() { return gridTool; }
    public final SnapTool getSnapTool() { return snapTool; }
    public final AlignTool getAlignTool() { return alignTool; }
    public final DistributeTool getDistributeTool() { return distributeTool; }
    public final GroupTool getGroupTool() { return groupTool; }
    public final UngroupTool getUngroupTool() { return ungroupTool; }
    public final RotateTool getRotateTool() { return rotateTool; }
    public final FlipTool getFlipTool() { return flipTool; }
    public final CropTool getCropTool() { return cropTool; }
    public final PenTool getPenTool() { return penTool; }
    public final EraserTool getEraserTool() { return eraserTool; }
    public final FillTool getFillTool() { return fillTool; }
    public final GradientTool getGradientTool() { return gradientTool; }
    public final EyedropperTool getEyedropperTool() { return eyedropperTool; }
    public final LassoTool getLassoTool() { return lassoTool; }
    public final MagicWandTool getMagicWandTool() { return magicWandTool; }
    public final CloneTool getCloneTool() { return cloneTool; }
    public final HealingTool getHealingTool() { return healingTool; }
    public final BlurTool getBlurTool() { return blurTool; }
    public final SharpenTool getSharpenTool() { return sharpenTool; }
    public final SmudgeTool getSmudgeTool() { return smudgeTool; }
    public final DodgeTool getDodgeTool() { return dodgeTool; }
    public final BurnTool getBurnTool() { return burnTool; }
    public final SpongeTool getSpongeTool() { return spongeTool; }
    public final TextTool getTextTool() { return textTool; }
    public final SelectionTool getSelectionTool() { return selectionTool; }
    public final MoveTool getMoveTool() { return moveTool; }
    public final ZoomPanTool getZoomPanTool() { return zoomPanTool; }
    public final HandTool getHandTool() { return handTool; }
    public final ShapeEditor getShapeEditor() { return shapeEditor; }
    public final PathEditor getPathEditor() { return pathEditor; }
    public final LayerPanel getLayerPanel() { return layerPanel; }
    public final HistoryPanel getHistoryPanel() { return historyPanel; }
    public final PropertiesPanel getPropertiesPanel() { return propertiesPanel; }
    public final ToolbarPanel getToolbarPanel() { return toolbarPanel; }
    public final StatusPanel getStatusPanel() { return statusPanel; }
    public final RulerPanel getRulerPanel() { return rulerPanel; }
    public final NavigatorPanel getNavigatorPanel() { return navigatorPanel; }
    public final ThumbnailPanel getThumbnailPanel() { return thumbnailPanel; }
    public final ColorPanel getColorPanel() { return colorPanel; }
    public final SwatchPanel getSwatchPanel() { return swatchPanel; }
    public final BrushPanel getBrushPanel() { return brushPanel; }
    public final FontPanel getFontPanel() { return fontPanel; }
    public final ParagraphPanel getParagraphPanel() { return paragraphPanel; }
    public final TablePanel getTablePanel() { return tablePanel; }
    public final ImagePanel getImagePanel() { return imagePanel; }
    public final EffectsPanel getEffectsPanel() { return effectsPanel; }
    public final FilterPanel getFilterPanel() { return filterPanel; }
    public final ExportPanel getExportPanel() { return exportPanel; }
    public final ImportPanel getImportPanel() { return importPanel; }
    public final PrintPanel getPrintPanel() { return printPanel; }
    public final ReviewPanel getReviewPanel() { return reviewPanel; }
    public final CommentPanel getCommentPanel() { return commentPanel; }
    public final TrackPanel getTrackPanel() { return trackPanel; }
    public final MacroPanel getMacroPanel() { return macroPanel; }
    public final ScriptPanel getScriptPanel() { return scriptPanel; }
    public final PluginPanel getPluginPanel() { return pluginPanel; }
    public final SettingsPanel getSettingsPanel() { return settingsPanel; }
    public final PreferencesPanel getPreferencesPanel() { return preferencesPanel; }
    public final ShortcutPanel getShortcutPanel() { return shortcutPanel; }
    public final HelpPanel getHelpPanel() { return helpPanel; }
    public final AboutPanel getAboutPanel() { return aboutPanel; }
    public final UpdatePanel getUpdatePanel() { return updatePanel; }
    public final LicensePanel getLicensePanel() { return licensePanel; }
    public final AccountPanel getAccountPanel() { return accountPanel; }
    public final SyncPanel getSyncPanel() { return syncPanel; }
    public final CloudPanel getCloudPanel() { return cloudPanel; }
    public final LanguagePanel getLanguagePanel() { return languagePanel; }
    public final AccessibilityPanel getAccessibilityPanel() { return accessibilityPanel; }
    public final DictionaryPanel getDictionaryPanel() { return dictionaryPanel; }
    public final ProofingPanel getProofingPanel() { return proofingPanel; }
    public final ReviewSettingsPanel getReviewSettingsPanel() { return reviewSettingsPanel; }
    public final LayoutPanel getLayoutPanel() { return layoutPanel; }
    public final GuidesPanel getGuidesPanel() { return guidesPanel; }
    public final SnapPanel getSnapPanel() { return snapPanel; }
    public final GridPanel getGridPanel() { return gridPanel; }
    public final RulersPanel getRulersPanel() { return rulersPanel; }
    public final ZoomPanel getZoomPanel() { return zoomPanel; }
    public final NavigationPanel getNavigationPanel() { return navigationPanel; }
    public final OutlinePanel getOutlinePanel() { return outlinePanel; }
    public final SearchResultsPanel getSearchResultsPanel() { return searchResultsPanel; }
    public final ReplaceResultsPanel getReplaceResultsPanel() { return replaceResultsPanel; }
    public final SidebarPanel getSidebarPanel() { return sidebarPanel; }
    public final InspectorPanel getInspectorPanel() { return inspectorPanel; }
    public final DebugPanel getDebugPanel() { return debugPanel; }
    public final LogPanel getLogPanel() { return logPanel; }
    public final TaskPanel getTaskPanel() { return taskPanel; }
    /**
     * The getters are the only way this class exposes its components, and it has no setters.
     * Outside code therefore cannot swap a component except through a factory override followed by
     * a build.
     */
    public final NotificationPanel getNotificationPanel() { return notificationPanel; }

    // Factory methods; subclasses may override them to supply other instances.
    protected HeaderSection createHeaderSection() { return new HeaderSection(); }
    /**
     * Each factory creates a new instance on every call and keeps nothing. A call from outside
     * buildEntries yields an object that is neither stored in a field nor registered. buildEntries
     * calls each factory once per build.
     */
    protected ToolbarSection createToolbarSection() { return new ToolbarSection(); }
    protected SidebarSection createSidebarSection() { return new SidebarSection(); }
    protected StatusBar createStatusBar() { return new StatusBar(); }
    protected MenuBar createMenuBar() { return new MenuBar(); }
    protected DialogHost createDialogHost() { return new DialogHost(); }
    protected ScrollPane createScrollPane() { return new ScrollPane(); }
    protected PageView createPageView() { return new PageView(); }
    protected ZoomControl createZoomControl() { return new ZoomControl(); }
    protected RulerView createRulerView() { return new RulerView(); }
    protected GridOverlay createGridOverlay() { return new GridOverlay(); }
    protected SelectionModel createSelectionModel() { return new SelectionModel(); }
    protected UndoManager createUndoManager() { return new UndoManager(); }
    protected ClipboardHandler createClipboardHandler() { return new ClipboardHandler(); }
    protected DragController createDragController() { return new DragController(); }
    protected KeyBindings createKeyBindings() { return new KeyBindings(); }
    protected ColorPicker createColorPicker() { return new ColorPicker(); }
    protected FontChooser createFontChooser() { return new FontChooser(); }
    protected PrintSettings createPrintSettings() { return new PrintSettings(); }
    protected ExportDialog createExportDialog() { return new ExportDialog(); }
    protected PreviewRenderer createPreviewRenderer() { return new PreviewRenderer(); }
    protected AutoSaveTimer createAutoSaveTimer() { return new AutoSaveTimer(); }
    protected RecentFilesList createRecentFilesList() { return new RecentFilesList(); }
    protected ThemeManager createThemeManager() { return new ThemeManager(); }
    protected LayoutEngine createLayoutEngine() { return new LayoutEngine(); }
    protected ToolPalette createToolPalette() { return new ToolPalette(); }
    protected StatusListener createStatusListener() { return new StatusListener(); }
    protected FileWatcher createFileWatcher() { return new FileWatcher(); }
    protected DocumentLoader createDocumentLoader() { return new DocumentLoader(); }
    protected DocumentSaver createDocumentSaver() { return new DocumentSaver(); }
    protected SearchPanel createSearchPanel() { return new SearchPanel(); }
    protected ReplacePanel createReplacePanel() { return new ReplacePanel(); }
    protected SpellChecker createSpellChecker() { return new SpellChecker(); }
    protected WordCounter createWordCounter() { return new WordCounter(); }
    protected HyperlinkHandler createHyperlinkHandler() { return new HyperlinkHandler(); }
    protected ImageInserter createImageInserter() { return new ImageInserter(); }
    protected TableEditor createTableEditor() { return new TableEditor(); }
    protected StyleSheet createStyleSheet() { return new StyleSheet(); }
    protected CommentManager createCommentManager() { return new CommentManager(); }
    protected TrackChanges createTrackChanges() { return new TrackChanges(); }
    protected MacroRecorder createMacroRecorder() { return new MacroRecorder(); }
    protected PrintPreview createPrintPreview() { return new PrintPreview(); }
    protected HeaderFooterEditor createHeaderFooterEditor() { return new HeaderFooterEditor(); }
    /**
     * This factory feeds only the documentModel entry. createModel and newModel at the end of the
     * class form a separate path and do not call it.
     */
    protected DocumentModel createDocumentModel() { return new DocumentModel(); }
    protected PageSetup createPageSetup() { return new PageSetup(); }
    protected MarginGuides createMarginGuides() { return new MarginGuides(); }
    protected OutlineView createOutlineView() { return new OutlineView(); }
    protected BookmarkManager createBookmarkManager() { return new BookmarkManager(); }
    protected FootnoteManager createFootnoteManager() { return new FootnoteManager(); }
    protected TocBuilder createTocBuilder() { return new TocBuilder(); }
    protected IndexBuilder createIndexBuilder() { return new IndexBuilder(); }
    protected MailMergeHelper createMailMergeHelper() { return new MailMergeHelper(); }
    protected FieldEditor createFieldEditor() { return new FieldEditor(); }
    protected VersionHistory createVersionHistory() { return new VersionHistory(); }
    protected RevisionTracker createRevisionTracker() { return new RevisionTracker(); }
    protected EquationEditor createEquationEditor() { return new EquationEditor(); }
    protected ShapeTool createShapeTool() { return new ShapeTool(); }
    protected TextBoxTool createTextBoxTool() { return new TextBoxTool(); }
    protected FormFieldTool createFormFieldTool() { return new FormFieldTool(); }
    protected MediaEmbedder createMediaEmbedder() { return new MediaEmbedder(); }
    protected SectionBreakTool createSectionBreakTool() { return new SectionBreakTool(); }
    protected ColumnLayout createColumnLayout() { return new ColumnLayout(); }
    protected LineNumbering createLineNumbering() { return new LineNumbering(); }
    protected WatermarkTool createWatermarkTool() { return new WatermarkTool(); }
    protected PageBorderTool createPageBorderTool() { return new PageBorderTool(); }
    protected BackgroundTool createBackgroundTool() { return new BackgroundTool(); }
    protected AccessibilityChecker createAccessibilityChecker() { return new AccessibilityChecker(); }
    protected CompatibilityChecker createCompatibilityChecker() { return new CompatibilityChecker(); }
    protected DocumentProperties createDocumentProperties() { return new DocumentProperties(); }
    protected TemplateManager createTemplateManager() { return new TemplateManager(); }
    protected StylePainter createStylePainter() { return new StylePainter(); }
    protected AutoCorrect createAutoCorrect() { return new AutoCorrect(); }
    protected Hyphenator createHyphenator() { return new Hyphenator(); }
    protected Thesaurus createThesaurus() { return new Thesaurus(); }
    protected GrammarChecker createGrammarChecker() { return new GrammarChecker(); }
    protected PageNumbering createPageNumbering() { return new PageNumbering(); }
    protected LineSpacingTool createLineSpacingTool() { return new LineSpacingTool(); }
    protected ParagraphTool createParagraphTool() { return new ParagraphTool(); }
    protected IndentTool createIndentTool() { return new IndentTool(); }
    protected TabStopTool createTabStopTool() { return new TabStopTool(); }
    protected DropCapTool createDropCapTool() { return new DropCapTool(); }
    protected WrapTool createWrapTool() { return new WrapTool(); }
    protected AnchorTool createAnchorTool() { return new AnchorTool(); }
    protected ZoomTool createZoomTool() { return new ZoomTool(); }
    protected RulerTool createRulerTool() { return new RulerTool(); }
    protected GridTool createGridTool() { return new GridTool(); }
    protected SnapTool createSnapTool() { return new SnapTool(); }
    protected AlignTool createAlignTool() { return new AlignTool(); }
    protected DistributeTool createDistributeTool() { return new DistributeTool(); }
    protected GroupTool createGroupTool() { return new GroupTool(); }
    protected UngroupTool createUngroupTool() { return new UngroupTool(); }
    protected RotateTool createRotateTool() { return new RotateTool(); }
    protected FlipTool createFlipTool() { return new FlipTool(); }
    protected CropTool createCropTool() { return new CropTool(); }
    protected PenTool createPenTool() { return new PenTool(); }
    protected EraserTool createEraserTool() { return new EraserTool(); }
    protected FillTool createFillTool() { return new FillTool(); }
    protected GradientTool createGradientTool() { return new GradientTool(); }
    protected EyedropperTool createEyedropperTool() { return new EyedropperTool(); }
    protected LassoTool createLassoTool() { return new LassoTool(); }
    protected MagicWandTool createMagicWandTool() { return new MagicWandTool(); }
    protected CloneTool createCloneTool() { return new CloneTool(); }
    protected HealingTool createHealingTool() { return new HealingTool(); }
    protected BlurTool createBlurTool() { return new BlurTool(); }
    protected SharpenTool createSharpenTool() { return new SharpenTool(); }
    protected SmudgeTool createSmudgeTool() { return new SmudgeTool(); }
    protected DodgeTool createDodgeTool() { return new DodgeTool(); }
    protected BurnTool createBurnTool() { return new BurnTool(); }
    protected SpongeTool createSpongeTool() { return new SpongeTool(); }
    protected TextTool createTextTool() { return new TextTool(); }
    protected SelectionTool createSelectionTool() { return new SelectionTool(); }
    protected MoveTool createMoveTool() { return new MoveTool(); }
    protected ZoomPanTool createZoomPanTool() { return new ZoomPanTool(); }
    protected HandTool createHandTool() { return new HandTool(); }
    protected ShapeEditor createShapeEditor() { return new ShapeEditor(); }
    protected PathEditor createPathEditor() { return new PathEditor(); }
    protected LayerPanel createLayerPanel() { return new LayerPanel(); }
    protected HistoryPanel createHistoryPanel() { return new HistoryPanel(); }
    protected PropertiesPanel createPropertiesPanel() { return new PropertiesPanel(); }
    protected ToolbarPanel createToolbarPanel() { return new ToolbarPanel(); }
    protected StatusPanel createStatusPanel() { return new StatusPanel(); }
    protected RulerPanel createRulerPanel() { return new RulerPanel(); }
    protected NavigatorPanel createNavigatorPanel() { return new NavigatorPanel(); }
    protected ThumbnailPanel createThumbnailPanel() { return new ThumbnailPanel(); }
    protected ColorPanel createColorPanel() { return new ColorPanel(); }
    protected SwatchPanel createSwatchPanel() { return new SwatchPanel(); }
    protected BrushPanel createBrushPanel() { return new BrushPanel(); }
    protected FontPanel createFontPanel() { return new FontPanel(); }
    protected ParagraphPanel createParagraphPanel() { return new ParagraphPanel(); }
    protected TablePanel createTablePanel() { return new TablePanel(); }
    protected ImagePanel createImagePanel() { return new ImagePanel(); }
    protected EffectsPanel createEffectsPanel() { return new EffectsPanel(); }
    protected FilterPanel createFilterPanel() { return new FilterPanel(); }
    protected ExportPanel createExportPanel() { return new ExportPanel(); }
    protected ImportPanel createImportPanel() { return new ImportPanel(); }
    protected PrintPanel createPrintPanel() { return new PrintPanel(); }
    protected ReviewPanel createReviewPanel() { return new ReviewPanel(); }
    protected CommentPanel createCommentPanel() { return new CommentPanel(); }
    protected TrackPanel createTrackPanel() { return new TrackPanel(); }
    protected MacroPanel createMacroPanel() { return new MacroPanel(); }
    protected ScriptPanel createScriptPanel() { return new ScriptPanel(); }
    protected PluginPanel createPluginPanel() { return new PluginPanel(); }
    protected SettingsPanel createSettingsPanel() { return new SettingsPanel(); }
    protected PreferencesPanel createPreferencesPanel() { return new PreferencesPanel(); }
    protected ShortcutPanel createShortcutPanel() { return new ShortcutPanel(); }
    protected HelpPanel createHelpPanel() { return new HelpPanel(); }
    protected AboutPanel createAboutPanel() { return new AboutPanel(); }
    protected UpdatePanel createUpdatePanel() { return new UpdatePanel(); }
    protected LicensePanel createLicensePanel() { return new LicensePanel(); }
    protected AccountPanel createAccountPanel() { return new AccountPanel(); }
    protected SyncPanel createSyncPanel() { return new SyncPanel(); }
    protected CloudPanel createCloudPanel() { return new CloudPanel(); }
    protected LanguagePanel createLanguagePanel() { return new LanguagePanel(); }
    protected AccessibilityPanel createAccessibilityPanel() { return new AccessibilityPanel(); }
    protected DictionaryPanel createDictionaryPanel() { return new DictionaryPanel(); }
    protected ProofingPanel createProofingPanel() { return new ProofingPanel(); }
    protected ReviewSettingsPanel createReviewSettingsPanel() { return new ReviewSettingsPanel(); }
    protected LayoutPanel createLayoutPanel() { return new LayoutPanel(); }
    protected GuidesPanel createGuidesPanel() { return new GuidesPanel(); }
    protected SnapPanel createSnapPanel() { return new SnapPanel(); }
    protected GridPanel createGridPanel() { return new GridPanel(); }
    protected RulersPanel createRulersPanel() { return new RulersPanel(); }
    protected ZoomPanel createZoomPanel() { return new ZoomPanel(); }
    protected NavigationPanel createNavigationPanel() { return new NavigationPanel(); }
    protected OutlinePanel createOutlinePanel() { return new OutlinePanel(); }
    protected SearchResultsPanel createSearchResultsPanel() { return new SearchResultsPanel(); }
    protected ReplaceResultsPanel createReplaceResultsPanel() { return new ReplaceResultsPanel(); }
    protected SidebarPanel createSidebarPanel() { return new SidebarPanel(); }
    protected InspectorPanel createInspectorPanel() { return new InspectorPanel(); }
    protected DebugPanel createDebugPanel() { return new DebugPanel(); }
    protected LogPanel createLogPanel() { return new LogPanel(); }
    protected TaskPanel createTaskPanel() { return new TaskPanel(); }
    /**
     * Factory for the final entry. An override that returns null makes buildEntries fail no later
     * than the complete() call, after every other entry has already been built and registered.
     */
    protected NotificationPanel createNotificationPanel() { return new NotificationPanel(); }

    /**
     * Implements the superclass's model hook by delegating to newModel. The declared type widens
     * to ModelObject here, while newModel keeps the concrete FloatDocumentModel type for
     * subclasses. When this hook is called is decided in the superclass.
     */
    @Override
    protected ModelObject createModel() {
        // Overriding newModel instead of this method keeps the compiler checking that a subclass's
        // model is a FloatDocumentModel.
        return newModel();
    }
}
