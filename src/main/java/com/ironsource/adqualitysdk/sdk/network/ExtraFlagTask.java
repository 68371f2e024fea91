/*
 * Only passes the action task up; DisconnectedTask's final handle does all the work.
 */
package com.ironsource.adqualitysdk.sdk.network;

// The intent's no-connectivity extra is set: the receiver is disconnected.
final class ExtraFlagTask
  extends DisconnectedTask
{
  ExtraFlagTask(ConnectivityActionTask actionTask)
  {
    super(actionTask);
  }
}
