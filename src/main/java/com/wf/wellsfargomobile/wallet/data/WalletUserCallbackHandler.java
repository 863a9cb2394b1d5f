/*
 * Callbacks from WalletUser's vault tasks: a read ends in onSyncError or onSyncSuccess, and a
 * write ends in the update callbacks tagged with its write type.
 */
package com.wf.wellsfargomobile.wallet.data;

import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WALLET_VAULT_WRITE_TYPE;

public interface WalletUserCallbackHandler {
    void onSyncError(WalletError result);
    void onSyncSuccess();
    void onWalletDataUpdateError(WALLET_VAULT_WRITE_TYPE writeType, WalletError result);
    void onWalletDataUpdateSuccess(WALLET_VAULT_WRITE_TYPE writeType);
}
