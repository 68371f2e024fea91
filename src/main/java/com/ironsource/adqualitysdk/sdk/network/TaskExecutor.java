/*
 * execute and schedule both queue onto the same single-thread executor, so they behave identically
 * and tasks never overlap. A task scheduled from inside a running task starts only after that task
 * returns.
 */
package com.ironsource.adqualitysdk.sdk.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs the receiver's tasks one after another on a single background thread.
final class TaskExecutor
{
  private static final ExecutorService executor = Executors.newSingleThreadExecutor();
  
  private TaskExecutor() {}
  
  // Takes a task off the caller's thread.
  static void execute(ReceiverTask task)
  {
    executor.execute(task);
  }
  
  // Queues a follow-up task behind the one that is running.
  static void schedule(ReceiverTask task)
  {
    executor.execute(task);
  }
}
