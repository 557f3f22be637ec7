# usage: awk -v pkg=<package> -f gen-lib-r.awk <app R.txt (final ids)> <library R.txt>  > R.java
# Writes the library's R class (only the library's own symbols, like AGP does) with the app's final ids; fields non-final.
NR == FNR { key = $2 " " $3; full[key] = $0; next }
{
  key = $2 " " $3
  if (!(key in full) || (key in done)) next
  done[key] = 1
  line = full[key]; split(line, f, " ")
  type = f[2]
  if (!(type in seen)) { seen[type] = 1; types[++nt] = type }
  if (f[1] == "int[]") { v = line; sub(/^[^{]*\{/, "", v); sub(/\}.*$/, "", v); body[type] = body[type] "    public static int[] " f[3] " = {" v "};\n" }
  else body[type] = body[type] "    public static int " f[3] " = " f[4] ";\n"
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (i = 1; i <= nt; i++) { t = types[i]; print "  public static final class " t " {\n" body[t] "  }" }
  print "}"
}
