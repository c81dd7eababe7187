/*
 * Runs a TaskAction inside a TaskContext. The context is entered as the execution scope, begun,
 * refreshed before and after the action, and completed unless it is already finished. While
 * ErrorGuard is active, any Throwable goes to context.fail instead of propagating.
 */
package com.drarovan.ramona.core;

import unnamed.Assertions;
import unnamed.ErrorGuard;
import unnamed.ExecutionScope;

/**
 * Runs the given action inside the given task context.
 */
class TaskRunner implements Runnable
{
	public TaskRunner( TaskContext context, TaskAction action)
	{
	   this.context = context;
	   assert Assertions.check( action != null);
		task = action;
	}

	@Override
	public void run()
	{
		if (ErrorGuard.isActive())
		{
   		try
   		{
   			runTask();
   		}
   		catch (Throwable exc)
   		{
   			context.fail( exc);
   		}
		}
		else
		{
		   runTask();
		} // if
	} 
	

	private void runTask()
	{
		ExecutionScope.enter( context);
		try
		{
			context.begin();
			context.refresh();
			task.perform( context);
			context.refresh();
			if (!context.isFinished())
			{
			   context.complete();
			}
		}
		finally
		{
		   // This sits in finally so the scope is left even when the action throws.
		   ExecutionScope.exit( context);
		}
	}

	private final TaskAction task;
	final TaskContext context;
}
