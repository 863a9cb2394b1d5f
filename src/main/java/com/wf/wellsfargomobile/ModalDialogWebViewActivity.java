package com.wf.wellsfargomobile;

/**
 * The web view as a modal dialog (its theme in the manifest); the account-list URL handlers close it.
 */
public class ModalDialogWebViewActivity extends BaseWebViewActivity {
}
