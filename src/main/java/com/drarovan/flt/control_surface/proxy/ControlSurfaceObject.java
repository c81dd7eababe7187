package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.Dispatcher;
import unnamed.PropertyProxy;
import unnamed.ProxyOwner;

/**
 * Base of the objects a controller script talks to. Each points at one target of the program's
 * model at a time; targets change on the document thread, and the script's calls are carried there
 * by exec, while values go back to the script on the control-surface thread.
 */
public class ControlSurfaceObject<T> implements ProxyOwner
{
	/** The thread controller scripts run on and get their callbacks on. */
	static final Dispatcher CONTROL_SURFACE = new Dispatcher("control surface");

	protected final ControlSurfaceObject mParent;
	private final List<PropertyProxy> mObservers = new ArrayList<>();
	private T mTarget;

	protected ControlSurfaceObject(final ControlSurfaceObject pParent)
	{
		mParent = pParent;
	}

	public T getTarget()
	{
		return mTarget;
	}

	/** The class of the targets. */
	public Class getTargetType()
	{
		return Object.class;
	}

	/**
	 * Disconnects the old target, then its observers, and connects the new one, then the observers
	 * that fit it.
	 */
	public void setTarget(final T pTarget)
	{
		assert Checks.isTrue(pTarget == null || getTargetType().isInstance(pTarget));
		if (pTarget == mTarget)
		{
			return;
		}
		if (mTarget != null)
		{
			disconnectObservers(mTarget);
			disconnectFromTarget(mTarget);
		}
		mTarget = pTarget;
		if (pTarget != null)
		{
			connectToTarget(pTarget);
			connectObservers(pTarget);
		}
	}

	protected void connectToTarget(final T pTarget)
	{
	}

	protected void disconnectFromTarget(final T pTarget)
	{
	}

	/** Keeps the observer, and connects it to the target if it fits. */
	protected void addObserver(final PropertyProxy pObserver)
	{
		exec(() -> {
			mObservers.add(pObserver);
			if (mTarget != null && pObserver.getObjectClass().isInstance(mTarget))
			{
				pObserver.connectTo(mTarget);
			}
		});
	}

	/** Connects the observers of the source's class to it. */
	protected void connectObservers(final Object pSource)
	{
		for (final PropertyProxy observer : mObservers)
		{
			if (observer.getObjectClass().isInstance(pSource))
			{
				observer.connectTo(pSource);
			}
		}
	}

	protected void disconnectObservers(final Object pSource)
	{
		for (final PropertyProxy observer : mObservers)
		{
			if (observer.getObjectClass().isInstance(pSource))
			{
				observer.disconnectFrom(pSource);
			}
		}
	}

	/** Runs the task on the document thread. */
	protected void exec(final Runnable pTask)
	{
		Dispatcher.getInstance().invokeLater(pTask);
	}

	protected void execWithTime(final Runnable pTask)
	{
		exec(pTask);
	}

	@Override
	public void queueCallback(final Runnable pCallback)
	{
		CONTROL_SURFACE.invokeLater(pCallback);
	}

	protected boolean isControlSurfaceThread()
	{
		return CONTROL_SURFACE.isDispatchThread();
	}

	protected boolean isDocumentThread()
	{
		return Dispatcher.getInstance().isDispatchThread();
	}

	/** Tells that a script called a member deprecated since that API version. */
	protected void deprecated(final int pMajor, final int pMinor, final String pMessage)
	{
		System.err.println("Deprecated since API " + pMajor + "." + pMinor + ": " + pMessage);
	}
}
