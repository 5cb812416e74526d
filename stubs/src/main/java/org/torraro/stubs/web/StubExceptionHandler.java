package org.torraro.stubs.web;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.torraro.core.message.MessageAccessor;

import io.pelnetro.core.exception.CommonException;

/**
 * Stand-in for the platform's error responses: a CommonException (or an IllegalArgumentException,
 * whose message is taken as the code) is answered with 400 and its code and text; anything else
 * with 500.
 */
@RestControllerAdvice
public class StubExceptionHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(StubExceptionHandler.class);

    @ExceptionHandler(CommonException.class)
    public ResponseEntity<Map<String, Object>> handle(CommonException e) {
        LOGGER.info("refused: {}", e.getCode());
        return ResponseEntity.status(HttpStatus.BAD_REQUEST)
                .body(body(e.getCode(), MessageAccessor.getMessage(e.getCode(), e.getParameters()).desc()));
    }

    /**
     * Spring's Assert with a message code as its message (as the plug-ins' controllers use it) is
     * answered like a CommonException of that code.
     */
    @ExceptionHandler(IllegalArgumentException.class)
    public ResponseEntity<Map<String, Object>> handle(IllegalArgumentException e) {
        return handle(new CommonException(e.getMessage()));
    }

    @ExceptionHandler(Exception.class)
    public ResponseEntity<Map<String, Object>> handle(Exception e) {
        LOGGER.error("request failed", e);
        return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
                .body(body("error.error", MessageAccessor.getMessage("error.error").desc()));
    }

    private static Map<String, Object> body(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("failed", true);
        body.put("code", code);
        body.put("message", message);
        body.put("type", "warn");
        return body;
    }
}
