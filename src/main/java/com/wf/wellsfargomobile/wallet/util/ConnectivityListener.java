package com.wf.wellsfargomobile.wallet.util;

/**
 * Receives the combined result of one round of connectivity checks.
 */
public abstract interface ConnectivityListener
{
  public abstract void onReceiveConnectivityStatus(boolean connected);
}
