package app.domain.usecase;

import app.api.DalmefenApi;
import base.UseCase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a repository but exposes no operation of its own.
 */
public final class DalmefenUseCase extends UseCase {
    private final DalmefenApi dalmefenRepository;

    public DalmefenUseCase(DalmefenApi dalmefenRepository) {
        Intrinsics.checkNotNullParameter(dalmefenRepository, "dalmefenRepository");
        this.dalmefenRepository = dalmefenRepository;
    }
}
