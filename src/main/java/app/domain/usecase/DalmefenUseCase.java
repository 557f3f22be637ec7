/*
 * Holds a DalmefenRepository that is checked non-null at construction, but defines no invoke of
 * its own, so it issues no request itself.
 */
package app.domain.usecase;

import repository.DalmefenRepository;
import base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class DalmefenUseCase extends UseCase {
    private final DalmefenRepository dalmefenRepository;

    public DalmefenUseCase(DalmefenRepository dalmefenRepository) {
        Intrinsics.checkNotNullParameter(dalmefenRepository, "dalmefenRepository");
        this.dalmefenRepository = dalmefenRepository;
    }
}
