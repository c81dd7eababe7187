/*
 * A worker thread that sets up the platform for itself before running its work. After the base
 * handling of each error, it hands the error on to its undo session.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.platform.Platform;

import unnamed.WorkerThread;

class ErrorHandlingThread extends WorkerThread
{
    final UndoSession handler;
    
    ErrorHandlingThread(UndoSession handler, String name, int bufferDuration)
    {
        super(name, bufferDuration);
        this.handler = handler;
    }
    
    @Override
    public void run()
    {
        // This runs on the new thread itself, before the base run loop starts.
        Platform.initThread();
        
        super.run();
    }
    
    @Override
    protected void onError(Throwable cause)
    {
        super.onError(cause);
        handler.handleError(cause);
    }
}
