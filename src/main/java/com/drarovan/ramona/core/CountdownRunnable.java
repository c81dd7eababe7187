package com.drarovan.ramona.core;

import unnamed.Assertions;

final class CountdownRunnable implements Runnable
{
   CountdownRunnable( ObjectId owner, Runnable next, int count)
   {
      this.owner = owner;
      nextTask = next;
      endCount = count;
   }

   @Override
   public void run()
   {
      ++runCount;
      assert Assertions.check( runCount <= endCount);
      // Fires nextTask exactly once, on the endCount-th call. With count 3, the third run triggers
      // it, and any later call fails the assertion.
      if (runCount == endCount)
         nextTask.run();
   }

   private final Runnable nextTask;
   /** Target count for running nextTask */
   private final int endCount;
   /** Number of times run() has been called. */
   private int runCount;
	final ObjectId owner;
}
