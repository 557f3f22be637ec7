package viewmodel

/**
 * View model of the TV activation success screen: the screen shows the stored user's phone and
 * pops back, so it holds no state beyond its base.
 */
class TvActivationSuccessViewModel : BaseViewModel2()
