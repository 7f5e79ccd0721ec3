<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns="http://www.w3.org/1999/xhtml">
  <xsl:template match="/*">
    <html>
      <head><title><xsl:value-of select="local-name()"/></title></head>
      <body>
        <xsl:for-each select="*">
          <p><xsl:value-of select="concat(local-name(), ': ', .)"/></p>
        </xsl:for-each>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
