/*
 * Part of the stand-in for the app's travel backend (the real one can't be had here): an error
 * answer as that backend sends it, an HTTP error status with a small JSON body. The app's
 * CustomErrorHandler turns any HTTP error into "Server error (HTTP <status>)" for its presenters.
 */
package server;

/** An error answer: HTTP status, short error code and a readable message. */
class ApiError extends RuntimeException {

    final int status;
    final String error;

    ApiError(int status, String error, String message) {
        super(message);
        this.status = status;
        this.error = error;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, "bad_request", message);
    }

    static ApiError unauthorized(String message) {
        return new ApiError(401, "unauthorized", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, "not_found", message);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, "conflict", message);
    }
}
