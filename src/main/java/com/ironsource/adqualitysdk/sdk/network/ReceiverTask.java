/*
 * run is final and only calls handle, so subclasses define their behavior solely by overriding
 * handle.
 */
package com.ironsource.adqualitysdk.sdk.network;

abstract class ReceiverTask
  implements Runnable
{
  public abstract void handle();
  
  @Override
  public final void run()
  {
    handle();
  }
}
