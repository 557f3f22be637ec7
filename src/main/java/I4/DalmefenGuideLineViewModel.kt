package I4

import viewmodel.BaseViewModel2

/**
 * View model of the movie info sheet (bound to its layout as `film`). The sheet reads everything it
 * shows from its arguments, so this holds only what every screen's view model holds.
 */
class DalmefenGuideLineViewModel : BaseViewModel2()
