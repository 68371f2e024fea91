/*
 * Sets the action's receiver to disabled, then notifies its listeners. The class is open so
 * ExtraFlagTask can extend it, but handle is final, so every subclass keeps this order.
 */
package com.ironsource.adqualitysdk.sdk.network;

// Marks the receiver disconnected and tells its listeners.
class DisconnectedTask
  extends ReceiverTask
{
  private final ConnectivityActionTask action;
  
  DisconnectedTask(ConnectivityActionTask actionTask)
  {
    action = actionTask;
  }
  
  @Override
  public final void handle()
  {
    action.receiver.setEnabled(false);
    action.receiver.notifyListeners();
  }
}
