/*
 * Run through ReceiverTask.run, it sets the action's receiver to enabled before notifying that
 * receiver's listeners, so notification always follows the state change.
 */
package com.ironsource.adqualitysdk.sdk.network;

// Marks the receiver connected and tells its listeners.
final class ConnectedTask
  extends ReceiverTask
{
  private final ConnectivityActionTask action;
  
  ConnectedTask(ConnectivityActionTask actionTask)
  {
    action = actionTask;
  }
  
  @Override
  public final void handle()
  {
    action.receiver.setEnabled(true);
    action.receiver.notifyListeners();
  }
}
