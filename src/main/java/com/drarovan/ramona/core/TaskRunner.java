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
	   owner = context;
	   assert Assertions.check( action != null);
		task = action;
	}

	@Override
	public void run()
	{
		// With ErrorGuard active, any Throwable from the task goes to the context's fail.
		// Otherwise it propagates to the caller.
		if (ErrorGuard.isActive())
		{
   		try
   		{
   			runTask();
   		}
   		catch (Throwable exc)
   		{
   			owner.fail( exc);
   		}
		}
		else
		{
		   runTask();
		} // if
	} 
	

	private void runTask()
	{
		ExecutionScope.enter( owner);
		try
		{
			owner.begin();
			// The context is refreshed both before and after the action.
			owner.refresh();
			task.perform( owner);
			owner.refresh();
			// complete is called only when the action has not already finished the context.
			if (!owner.isFinished())
			{
			   owner.complete();
			}
		}
		finally
		{
		   ExecutionScope.exit( owner);
		}
	}

	private final TaskAction task;
	final TaskContext owner;
}
