package local

/**
 * The sign-in repository's local source. The repository holds it, but reads nothing from it: the
 * signed-in user's state lives in ConfigFlags.
 */
class LoginLocalDataSource
