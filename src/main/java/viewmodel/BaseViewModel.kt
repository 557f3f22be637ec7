package viewmodel

/**
 * Base of the view models built without an Application (film, ticket, gift code, feedback, contact
 * us, channel list, ...): the screen state and actions of [BaseViewModel2], which the
 * NewBaseFragment / NewBaseBottomSheetDialog screens hosting them observe.
 */
abstract class BaseViewModel : BaseViewModel2()
