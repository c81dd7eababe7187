package unnamed;

/** An item among a search session's results. */
public class BrowserResultsItem {
}
