package com.dravator.basic.rft.fragment

import com.dravator.basic.rft.widget.OnDemandListDialog

/**
 * Ties the on-demand list dialog to the detail fragment whose player a tapped row switches.
 */
class OnDemandSelectionListener(val fragment: RtfOnDemandDetailFragment, val dialog: OnDemandListDialog)
