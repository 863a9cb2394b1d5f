/*
 * Callback that receives the combined result of one round of connectivity checks.
 */
package com.wf.wellsfargomobile.wallet.util;

public interface ConnectivityListener
{
  void onReceiveConnectivityStatus(boolean connected);
}
