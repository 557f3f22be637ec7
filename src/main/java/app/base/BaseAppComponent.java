/*
 * An abstract base that adds nothing to the imported b_2, so subclasses get exactly the members
 * b_2 has.
 */
package app.base;

import S1.b_2;

public abstract class BaseAppComponent extends b_2 {
}
