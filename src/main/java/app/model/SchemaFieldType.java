/*
 * Describes custom GraphQL scalars for Apollo. Each constant pairs a schema scalar name from
 * typeName() with the Java class name from className() that values of that scalar map to. ID maps
 * to java.lang.String; the nine others, including DateTime and UUID, map to java.lang.Object.
 */
package app.model;

import com.apollographql.apollo.api.ScalarType;

public enum SchemaFieldType implements ScalarType {

    DATETIME {
        @Override
        public String typeName() {
            // This name has to match the scalar name in the GraphQL schema exactly, including
            // case.
            return "DateTime";
        }

        @Override
        public String className() {
            // Object here means no specific Java type is declared for DateTime values.
            return "java.lang.Object";
        }
    },

    EMAILADDRESS {

        @Override
        public String typeName() {
            return "EmailAddress";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }

    },

    ID {

        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            // ID is the only scalar given a concrete Java type, String.
            return "java.lang.String";
        }

    },

    JSON {

        @Override
        public String typeName() {
            return "JSON";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }

    },

    NONEMPTYSTRING {

        @Override
        public String typeName() {
            // The non-empty rule lives only in the schema name; className() gives plain Object and
            // checks nothing.
            return "NonEmptyString";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }

    },

    NONNEGATIVEFLOAT {

        @Override
        public String typeName() {
            return "NonNegativeFloat";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }

    },

    NONNEGATIVEINT {

        @Override
        public String typeName() {
            return "NonNegativeInt";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }

    },

    POSITIVEFLOAT {

        @Override
        public String typeName() {
            return "PositiveFloat";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }

    },

    POSITIVEINT {

        @Override
        public String typeName() {
            return "PositiveInt";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }

    },

    UUID {

        @Override
        public String typeName() {
            return "UUID";
        }

        @Override
        public String className() {
            // UUID values are typed as Object rather than java.util.UUID.
            return "java.lang.Object";
        }

    };
}
