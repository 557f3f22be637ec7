/*
 * One shared Job that is always active and never cancelled or completed. cancel does nothing,
 * child attachment and completion handlers get a no-op handle, and start reports false. join and
 * getCancellationException throw, because there is no completion to wait for and no cancellation
 * to report. It is registered under Job.Key, so it fills the Job slot of a coroutine context.
 */
package kotlinx.coroutines;

import continuations.Continuation;
import functions.ClickCallback;
import handles.ChildHandle;
import handles.ChildJob;
import handles.DisposableHandle;
import handles.NoOpHandles;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class NonCancellable extends AbstractCoroutineContextElement implements Job {
	public static final NonCancellable INSTANCE = new NonCancellable();

	private NonCancellable() {
		super(Job.Key);
	}

	@Override
	public Object join(Continuation continuation) {
		throw new UnsupportedOperationException("This job is always active");
	}

	@Override
	public void cancel(CancellationException cancellationException) {
	}

	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public boolean isCancelled() {
		return false;
	}

	@Override
	public ChildHandle attachChild(ChildJob child) {
		return NoOpHandles.INSTANCE;
	}

	@Override
	public DisposableHandle invokeOnCompletion(ClickCallback handler) {
		return NoOpHandles.INSTANCE;
	}

	@Override
	public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ClickCallback handler) {
		return NoOpHandles.INSTANCE;
	}

	@Override
	public CancellationException getCancellationException() {
		throw new IllegalStateException("This job is always active");
	}

	@Override
	public String toString() {
		return "NonCancellable";
	}

	@Override
	public Job getParent() {
		return null;
	}

	@Override
	public boolean start() {
		return false;
	}
}
