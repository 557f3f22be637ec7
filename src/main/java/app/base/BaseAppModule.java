/*
 * An abstract base that adds nothing to the imported g_2, so subclasses get exactly the members
 * g_2 has.
 */
package app.base;

import Q1.g_2;

public abstract class BaseAppModule extends g_2 {
}
