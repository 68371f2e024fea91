/*
 * A single no-argument callback, so a listener learns that something changed but never what
 * changed.
 */
package com.ironsource.adqualitysdk.sdk.network;

public interface ConnectivityListener
{
  void onChange();
}
