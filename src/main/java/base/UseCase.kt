package base

/**
 * Base of the use cases; each one declares its own invoke for its parameters.
 */
abstract class UseCase
