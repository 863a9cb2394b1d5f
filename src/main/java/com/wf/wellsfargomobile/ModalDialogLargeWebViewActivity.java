package com.wf.wellsfargomobile;

/**
 * The web view as a modal dialog that fills a small screen (its theme in the manifest); the
 * account-list URL handlers close it.
 */
public class ModalDialogLargeWebViewActivity extends BaseWebViewActivity {
}
