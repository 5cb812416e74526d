package org.torraro.core.base;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import io.pelnetro.core.exception.CommonException;

/**
 * Stand-in for the platform's controller base: bean validation of request bodies, with groups.
 * A violation is refused as CommonException(error.data_invalid) naming the fields.
 */
public abstract class BaseController {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    protected void validObject(Object object, Class<?>... groups) {
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(object, groups);
        if (!violations.isEmpty()) {
            throw new CommonException(BaseConstants.ErrorCode.DATA_INVALID, violations.stream()
                    .map(v -> v.getPropertyPath() + ": " + v.getMessage()).sorted()
                    .collect(Collectors.joining("; ")));
        }
    }

    protected void validList(Collection<?> objects, Class<?>... groups) {
        if (objects != null) {
            objects.forEach(object -> validObject(object, groups));
        }
    }
}
