package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserResultsItemBank;

import unnamed.BrowserResultsItem;
import unnamed.SearchResultsSession;

/** A window of mSize results of its column's search session, starting at mScrollPosition. */
public class BrowserResultsItemBankProxy implements BrowserResultsItemBank
{
	private final BrowserResultsColumnProxy mColumn;
	private final int mSize;
	int mScrollPosition;

	BrowserResultsItemBankProxy(final BrowserResultsColumnProxy pColumn, final int pSize)
	{
		mColumn = pColumn;
		mSize = pSize;
	}

	/** Scrolls as little as brings the item into the window. */
	public void scrollToItem(final BrowserResultsItem pItem)
	{
		final SearchResultsSession session = mColumn.getTarget();
		final int index = session == null ? -1 : session.indexOf(pItem);
		if (index < 0)
		{
			return;
		}
		if (index < mScrollPosition)
		{
			mScrollPosition = index;
		}
		else if (index >= mScrollPosition + mSize)
		{
			mScrollPosition = index - mSize + 1;
		}
	}
}
