/*
 * Wraps a value with a load status (SUCCESS, ERROR or LOADING) and optional error details: a
 * message, a throwable, a response code and a type. Static factories pick the constructor for each
 * case, and handle passes the instance to the one Callback method that matches its status. status
 * and data are final, while the four detail fields stay public and can be reassigned after
 * construction. equals, hashCode and toString look only at status, message, data and throwable.
 */
package com.pelderio.core.facade;

import static com.pelderio.core.facade.Status.ERROR;
import static com.pelderio.core.facade.Status.LOADING;
import static com.pelderio.core.facade.Status.SUCCESS;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.List;

/**
 * A generic class that contains data and status about loading this data.
 */
public class Resource<T> {

  @NonNull
  public final Status status;

  @Nullable
  public final T data;

  @Nullable
  public String message;

  @Nullable
  public Throwable throwable;

  @Nullable
  public String codeResponse;
  @Nullable
  public String type;

  /**
   * Carries several failures as one Throwable so they fit the single throwable field; the list
   * reference is stored as given, so a null list stays null.
   */
  public static final class MultiThrowableException extends Throwable {

    private final List<Throwable> throwables;

    public MultiThrowableException(final List<Throwable> throwables) {
      super("There is a list of throwable.");
      this.throwables = throwables;
    }

    public final List<Throwable> getThrowables() {
      return throwables;
    }
  }

  /**
   * Provides callback to handle the resource based on status.
   */
  public interface Callback<T> {

    @UiThread
    void onSuccess(@NonNull Resource<T> resource);


    @UiThread
    void onLoading(@NonNull Resource<T> resource);


    @UiThread
    void onError(@NonNull Resource<T> resource);
  }

  /**
   * Handle the resource based on status with the provided callback.
   */
  public void handle(@NonNull Resource.Callback<T> callback) {
    // Exactly one callback runs for each of the three statuses; there is no default branch, so any
    // other Status value calls nothing.
    switch (status) {
      case SUCCESS:
        callback.onSuccess(this);
        break;
      case ERROR:
        callback.onError(this);
        break;
      case LOADING:
        callback.onLoading(this);
        break;
    }
  }

  public Resource(@NonNull Status status, @Nullable T data,
      @Nullable String message, @Nullable Throwable throwable) {
    this.status = status;
    this.data = data;
    this.message = message;
    this.throwable = throwable;
  }

  public Resource(@NonNull Status status, @Nullable T data, @Nullable String message,
      @Nullable List<Throwable> throwables) {
    this.status = status;
    this.data = data;
    this.message = message;
    // The list is always wrapped, even when null or empty, so throwable is never null after this
    // constructor.
    this.throwable = new MultiThrowableException(throwables);
  }

  public Resource(@NonNull Status status, @Nullable T data, @Nullable String message,
      @Nullable Throwable throwable, @Nullable String type, @Nullable String codeResponse) {
    // Chains through the five-argument and then the four-argument constructor, so status, data,
    // message and throwable are set first, then type, then codeResponse.
    this(status, data, message, throwable, type);
    this.codeResponse = codeResponse;
  }

  public Resource(@NonNull Status status, @Nullable T data, @Nullable String message,
      @Nullable Throwable throwable, @Nullable String type) {
    this(status, data, message, throwable);
    this.type = type;
  }

  /**
   * Leaves message, throwable and type null.
   */
  public Resource(@NonNull Status status, @Nullable T data, @Nullable String codeResponse) {
    this.status = status;
    this.data = data;
    this.codeResponse = codeResponse;
  }

  public Status getStatus() {
    return status;
  }

  public T getData() {
    return data;
  }

  @Nullable
  public Throwable getThrowable() {
    return throwable;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  @Nullable
  public String getCodeResponse() {
    return codeResponse;
  }

  @Nullable
  public String getType() {
    return type;
  }

  public static <T> Resource<T> success(T data) {
    return new Resource<>(SUCCESS, data, null, (Throwable) null);
  }

  public static <T> Resource<T> error(String message) {
    return new Resource<>(ERROR, null, message, (Throwable) null);
  }

  public static <T> Resource<T> error(String message, T data) {
    return new Resource<>(ERROR, data, message, (Throwable) null);
  }

  /**
   * The first String is stored as type and the second as message.
   */
  public static <T> Resource<T> error(String type, String message) {
    return new Resource<>(ERROR, null, message, null, type);
  }

  public static <T> Resource<T> error(Throwable throwable) {
    // Resolves to error(Throwable, String, T) with a null message and null data, giving ERROR with
    // only the throwable set.
    return error(throwable, null, null);
  }

  public static <T> Resource<T> error(Throwable throwable, String codeResponse) {
    // Leaves data, message and type null and records only the throwable and response code.
    return new Resource<>(ERROR, null, null, throwable, null, codeResponse);
  }

  public static <T> Resource<T> error(Throwable throwable, String message, T data) {
    return new Resource<>(ERROR, data, message, throwable);
  }

  public static <T> Resource<T> error(String type, String message, Throwable throwable) {
    return new Resource<>(ERROR, null, message, throwable, type);
  }

  public static <T> Resource<T> loading(T data) {
    return new Resource<>(LOADING, data, null, (Throwable) null);
  }

  public static <T> Resource<T> loading() {
    // Same as loading(null): LOADING status with no data.
    return Resource.loading(null);
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Resource)) return false;

    Resource<?> resource = (Resource<?>) other;

    // codeResponse and type are not compared, so two resources that differ only in those fields
    // are equal.
    if (status != resource.status) return false;
    if (message != null ? !message.equals(resource.message) : resource.message != null) {
      return false;
    }
    if (data != null ? !data.equals(resource.data) : resource.data != null) {
      return false;
    }
    // Throwable does not override equals, so unless the exception class does, this compares
    // instances by identity: two errors built from separate but identical exceptions are unequal.
    if (throwable != null ? !throwable.equals(resource.throwable) : resource.throwable != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, multiplying by 31 at each step; with message, data
    // and throwable all null the result is status.hashCode() * 31 * 31 * 31.
    int result = status.hashCode();
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (throwable != null ? throwable.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // codeResponse and type are left out of the text.
    return "Resource{" +
        "status=" + status +
        ", message='" + message + '\'' +
        ", data=" + data +
        ", throwable=" + throwable +
        '}';
  }
}
