/*
 * Behaves exactly like BaseSelectDialogFragment and adds nothing to it.
 */
package com.galdara.business.widget.dialogfragment;

public class GenderSelectDlgFragment extends BaseSelectDialogFragment {
}
