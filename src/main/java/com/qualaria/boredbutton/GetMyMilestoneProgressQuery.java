/*
 * Defines a GraphQL query without arguments that fetches the caller's milestone progress and maps
 * the reply into immutable value objects. The request layer reads the document, name, id and the
 * shared empty variables from this object. On the reply, DataMapper reads the nullable
 * getMyMilestoneProgress object and delegates its fields to MilestoneProgressMapper, whose
 * positional reads must match MilestoneProgress.RESPONSE_FIELDS. Most scalars are custom types
 * held as plain Object, taking whatever the registered scalar adapters produce. The value objects
 * cache toString and hashCode after first use.
 */
package com.qualaria.boredbutton;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import app.model.OrderStatus;
import app.model.SchemaFieldType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;

public final class GetMyMilestoneProgressQuery implements GraphqlOperation.Query {

  /**
   * Minified once at class load; the field list must stay in step with
   * MilestoneProgress.RESPONSE_FIELDS, since the mapper reads every requested field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(new StringBuilder()
                            .append("query GetMyMilestoneProgress {\n")
                            .append("  getMyMilestoneProgress {\n")
                            .append("    __typename\n")
                            .append("    id\n")
                            .append("    milestoneId\n")
                            .append("    playTime\n")
                            .append("    points\n")
                            .append("    targetTime\n")
                            .append("    targetPoints\n")
                            .append("    status\n")
                            .append("    userId\n")
                            .append("    windowEnd\n")
                            .append("    windowStart\n")
                            .append("  }\n")
                            .append("}")
                            .toString());

  /**
   * One shared name instance for all queries of this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "GetMyMilestoneProgress";
    }
  };

  /**
   * This field holds the shared empty variable set. The query has no arguments,
   * so variables() returns this same instance on every call.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns an object that maps a parsed response body of the current operation to the {@link Data}
   * class.
   */
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new mapper per call, each with its own nested MilestoneProgressMapper.
    return new Data.DataMapper();
  }

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Composes the request body that represents the current operation.
   *
   * @param autoPersistQueries whether automated persisted queries are used
   * @param withQueryDocument whether the body carries the full operation document
   * @param scalarTypeAdapters custom GraphQL scalar type adapters
   * @return request body
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    // A fixed identifier returned unchanged by every instance.
    return "a975d35402d66fcd785a8deb9165e00efe21d0de28d838ffe20727973d93e021";
  }

  @NotNull
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public Object wrapData(@NotNull Operation.Data data) {
    // Throws ClassCastException if given data parsed for another operation.
    return castData((Data)data);
  }

  @NotNull
  public Data castData(@NotNull Data data) {
    return data;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * The true flag marks the object as nullable, so a reply without progress yields Data holding
     * null instead of failing.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forObject("getMyMilestoneProgress", "getMyMilestoneProgress", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    @Nullable final MilestoneProgress milestoneProgress;

    /**
     * Accepts null, unlike the nested object's non-null fields.
     */
    public Data(@Nullable final MilestoneProgress milestoneProgress) {
      this.milestoneProgress = milestoneProgress;
    }

    @Nullable public MilestoneProgress getMilestoneProgress() {
      return this.milestoneProgress;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe because the progress object may be missing.
        return ((this.milestoneProgress == null) ? (that.milestoneProgress == null) : this.milestoneProgress.equals(that.milestoneProgress));
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Cached after the first build; the label uses the response field name, not the Java field
      // name.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyMilestoneProgress=" + milestoneProgress
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // The flag is set after the value and both are volatile, so a reader seeing true also sees
      // the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A missing progress object contributes 0, so the hash is then 1000003 ^ 0 = 1000003.
        h ^= (milestoneProgress == null) ? 0 : milestoneProgress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per data mapper and reused for each map call.
       */
      final MilestoneProgress.MilestoneProgressMapper milestoneProgressFieldMapper = new MilestoneProgress.MilestoneProgressMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback maps the nested object; a null field reaches the Data constructor as null,
        // which it accepts.
        final MilestoneProgress milestoneProgress = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MilestoneProgress>() {
          @Override
          public MilestoneProgress read(ResponseReader reader) {
            return milestoneProgressFieldMapper.map(reader);
          }
        });
        return new Data(milestoneProgress);
      }
    }
  }

  public static class MilestoneProgress {
    /**
     * The mapper reads these by index, so any reorder here must be mirrored in
     * MilestoneProgressMapper; only targetTime and targetPoints carry the nullable true flag.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("milestoneId", "milestoneId", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("playTime", "playTime", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("points", "points", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("targetTime", "targetTime", null, true, SchemaFieldType.POSITIVEINT, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("targetPoints", "targetPoints", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("windowEnd", "windowEnd", null, false, SchemaFieldType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("windowStart", "windowStart", null, false, SchemaFieldType.DATETIME, Collections.<ResponseField.Condition>emptyList())
        };

    @NotNull final String __typename;

    /**
     * Custom scalars are stored as Object, so their runtime type is whatever the scalar adapter
     * for that schema type returns.
     */
    @NotNull final Object id;

    @NotNull final Object milestoneId;

    @NotNull final Object playTime;

    @NotNull final Object points;

    /**
     * Nullable, matching its response field, so a progress entry may have no time target.
     */
    @Nullable final Object targetTime;

    @Nullable final Object targetPoints;

    /**
     * Parsed from the status string through OrderStatus.fromRawValue in the mapper.
     */
    @NotNull final OrderStatus status;

    @NotNull final Object userId;

    @NotNull final Object windowEnd;

    @NotNull final Object windowStart;

    public MilestoneProgress(@NotNull final String __typename, @NotNull final Object id,
        @NotNull final Object milestoneId, @NotNull final Object playTime,
        @NotNull final Object points, @Nullable final Object targetTime,
        @Nullable final Object targetPoints, @NotNull final OrderStatus status,
        @NotNull final Object userId, @NotNull final Object windowEnd,
        @NotNull final Object windowStart) {
      // Every field except targetTime and targetPoints is checked, so any other missing value in
      // the reply throws a NullPointerException here.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.milestoneId = checkNotNull(milestoneId, "milestoneId == null");
      this.playTime = checkNotNull(playTime, "playTime == null");
      this.points = checkNotNull(points, "points == null");
      this.targetTime = targetTime;
      this.targetPoints = targetPoints;
      this.status = checkNotNull(status, "status == null");
      this.userId = checkNotNull(userId, "userId == null");
      this.windowEnd = checkNotNull(windowEnd, "windowEnd == null");
      this.windowStart = checkNotNull(windowStart, "windowStart == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MilestoneProgress) {
        MilestoneProgress that = (MilestoneProgress) o;
        // Only the two target fields need null-safe comparison; the rest are non-null by
        // construction.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.milestoneId.equals(that.milestoneId)
         && this.playTime.equals(that.playTime)
         && this.points.equals(that.points)
         && ((this.targetTime == null) ? (that.targetTime == null) : this.targetTime.equals(that.targetTime))
         && ((this.targetPoints == null) ? (that.targetPoints == null) : this.targetPoints.equals(that.targetPoints))
         && this.status.equals(that.status)
         && this.userId.equals(that.userId)
         && this.windowEnd.equals(that.windowEnd)
         && this.windowStart.equals(that.windowStart);
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after first use; racing threads may each build it, but the strings are equal.
        $toString = "GetMyMilestoneProgress{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "milestoneId=" + milestoneId + ", "
          + "playTime=" + playTime + ", "
          + "points=" + points + ", "
          + "targetTime=" + targetTime + ", "
          + "targetPoints=" + targetPoints + ", "
          + "status=" + status + ", "
          + "userId=" + userId + ", "
          + "windowEnd=" + windowEnd + ", "
          + "windowStart=" + windowStart
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs the next field in declaration order, with null
      // targets contributing 0, so reordering fields changes the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.milestoneId.hashCode();
        h *= 1000003;
        h ^= this.playTime.hashCode();
        h *= 1000003;
        h ^= this.points.hashCode();
        h *= 1000003;
        h ^= (targetTime == null) ? 0 : targetTime.hashCode();
        h *= 1000003;
        h ^= (targetPoints == null) ? 0 : targetPoints.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= this.windowEnd.hashCode();
        h *= 1000003;
        h ^= this.windowStart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MilestoneProgressMapper implements ResponseFieldMapper<MilestoneProgress> {
      @Override
      public MilestoneProgress map(ResponseReader reader) {
        // Reads run in array order; each index must point at the matching entry in
        // RESPONSE_FIELDS.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object milestoneId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final Object playTime = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        final Object points = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
        // These two reads may return null, which the constructor accepts.
        final Object targetTime = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
        final Object targetPoints = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[6]);
        final OrderStatus status;
        // A missing status stays null and causes the constructor to throw.
        String statusRawValue = reader.readString(RESPONSE_FIELDS[7]);
        if (statusRawValue != null) {
          status = OrderStatus.fromRawValue(statusRawValue);
        } else {
          status = null;}
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[8]);
        final Object windowEnd = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[9]);
        final Object windowStart = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[10]);
        // The argument order must match the constructor parameters, because several neighbouring
        // parameters share the Object type and a swap would still compile.
        return new MilestoneProgress(__typename, id, milestoneId, playTime, points, targetTime, targetPoints, status, userId, windowEnd, windowStart);
      }
    }
  }
}
