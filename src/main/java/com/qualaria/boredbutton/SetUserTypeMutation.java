/*
 * Defines a GraphQL mutation that sends one PurchaseType value as the userType variable and reads
 * back the value the server returns for setUserType. The constructor checks the value and wraps it
 * in Variables, whose marshaller writes it as its raw string. The reply is one nullable string
 * field. SetUserTypeDataMapper turns it back into a PurchaseType with fromRawValue and leaves null
 * as null.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.PurchaseType;

/**
 * SetUserTypeData is both the raw and the wrapped result type because wrapData passes the data
 * through unchanged.
 */
public final class SetUserTypeMutation implements GraphqlOperation.Mutation<SetUserTypeMutation.SetUserTypeData, SetUserTypeMutation.SetUserTypeData, SetUserTypeMutation.Variables> {
  /**
   * setUserType has no selection set, and its scalar result is read as a string.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation SetUserType($userType: UserType!) {\n"
      + "  setUserType(userType: $userType)\n"
      + "}");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "SetUserType";
    }
  };

  private final Variables variables;

  /**
   * The check sits here because Variables stores the value without one, and the marshaller calls
   * getRawValue on it.
   */
  public SetUserTypeMutation(PurchaseType userType) {
    Utils.checkNotNull(userType, "userType == null");
    variables = new Variables(userType);
  }

  @Override
  public ResponseFieldMapper<SetUserTypeMutation.SetUserTypeData> responseFieldMapper() {
    return new SetUserTypeData.SetUserTypeDataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixed identifier for this document when it is sent as a persisted query; it must be kept in
   * step with queryDocument.
   */
  @Override
  public String operationId() {
    return "e8598cf70135c0f63c2bda625a3ed992cdf184d372b815b60c50e1cb2de0886e";
  }

  @Override
  public SetUserTypeMutation.Variables variables() {
    return variables;
  }

  @Override
  public SetUserTypeMutation.SetUserTypeData wrapData(SetUserTypeMutation.SetUserTypeData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Holds the variable as the enum for the marshaller and, under "userType", in valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final PurchaseType userType;

    /**
     * Insertion-ordered and transient, so it is left out of serialized form. valueMap() exposes it only
     * as an unmodifiable view.
     */
    private final transient Map valueMap = new LinkedHashMap<>();

    /**
     * valueMap keeps the enum itself rather than its raw string; only the marshaller converts it.
     */
    Variables(PurchaseType userType) {
      this.userType = userType;
      valueMap.put("userType", userType);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends the enum's raw value as a plain string for the UserType! variable, under a name
          // that must match $userType.
          writer.writeString("userType", userType.getRawValue());
        }
      };
    }

    @Override
    public Map valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Reply of the mutation, holding the returned enum or null.
   */
  public static class SetUserTypeData implements GraphqlOperation.ResponseData {
    /**
     * Declared nullable, with its userType argument bound to the variable of the same name.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("setUserType", "setUserType", new UnmodifiableMapBuilder(1)
            .put("userType", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "userType")
                .build())
            .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply carries no value.
     */
    final PurchaseType setUserType;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public SetUserTypeData(PurchaseType setUserType) {
      this.setUserType = setUserType;
    }

    public PurchaseType setUserType() {
      return this.setUserType;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetUserTypeMutation.SetUserTypeData) {
        SetUserTypeMutation.SetUserTypeData that = (SetUserTypeMutation.SetUserTypeData) o;
        // Two null values count as equal.
        return ((this.setUserType == null) ? (that.setUserType == null) : this.setUserType.equals(that.setUserType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1000003;
        // A null value contributes 0, which leaves the hash at 1000003.
        h ^= (setUserType == null) ? 0 : setUserType.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder m = new StringBuilder("Data{");
        m.append("setUserType=").append(setUserType);
        m.append("}");
        toStringCache = m.toString();
      }
      return toStringCache;
    }

    public static final class SetUserTypeDataMapper implements ResponseFieldMapper<SetUserTypeMutation.SetUserTypeData> {
      @Override
      public SetUserTypeMutation.SetUserTypeData map(ResponseReader responseReader) {
        final PurchaseType setUserType;
        String setUserTypeRawValue = responseReader.readString(FIELDS[0]);
        // Only a non-null string is converted; the mapping from string to enum belongs to
        // PurchaseType.fromRawValue.
        setUserType = setUserTypeRawValue != null ? PurchaseType.fromRawValue(setUserTypeRawValue) : null;
        return new SetUserTypeMutation.SetUserTypeData(setUserType);
      }
    }
  }
}
